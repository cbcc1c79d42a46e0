// Stand-in for ActionResult.
package net.minecraft;

public record class_1269(boolean method_23665) {}
