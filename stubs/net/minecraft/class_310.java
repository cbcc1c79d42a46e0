// Stand-in for MinecraftClient.
package net.minecraft;

public class class_310 {
    public class_746 field_1724 = new class_746();
    /**
     * A bare placeholder world.
     */
    public Object field_1687 = new Object();
    public class_636 field_1761 = new class_636();
    public Object field_1755;
}
