// Stand-in for ClientPlayerInteractionManager.
package net.minecraft;

public class class_636 {
    /**
     * Only decrements the held count.
     */
    public class_1269 method_2919(class_746 player, class_1268 hand) {
        class_1799 held = player.method_6047();
        if (held.count == 0) return new class_1269(false);
        held.count--;
        return new class_1269(true);
    }
}
