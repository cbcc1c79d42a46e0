// Stand-in for Identifier.
package net.minecraft;

public class class_2960 {
    /**
     * Ignores both arguments.
     */
    public static class_2960 method_60655(String namespace, String path) { return new class_2960(); }
}
