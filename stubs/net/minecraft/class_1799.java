// Stand-in for ItemStack.
package net.minecraft;

public class class_1799 {
    public final class_1792 item;
    public int count;
    public boolean damaged;

    public class_1799(class_1792 item, int count) { this.item = item; this.count = count; }
    public boolean method_31574(class_1792 other) { return count > 0 && item == other; }
    /**
     * Damage is a flag here.
     */
    public boolean method_7986() { return damaged; }
}
