// Stand-in for ClientPlayerEntity, wearing one piece of armor.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 {
    public final class_1661 inventory = new class_1661();
    public final List<String> messages = new ArrayList<>();
    public final class_1799 armor = new class_1799(null, 1);
    public boolean spectator;

    /**
     * Records and prints the text; overlay is ignored.
     */
    public void method_7353(class_2561 message, boolean overlay) { messages.add(message.text()); System.out.println(message.text()); }
    public boolean method_7325() { return spectator; }
    public class_1661 method_31548() { return inventory; }
    public class_1799 method_6047() { return inventory.hotbar[inventory.selected]; }
    public class_1799 method_6118(class_1304 slot) { return slot == class_1304.field_6174 ? armor : new class_1799(null, 0); }
    /**
     * Swinging does nothing here.
     */
    public void method_6104(class_1268 hand) {}
}
