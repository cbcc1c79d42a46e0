// Example start doing the game's part: starts the mod as Fabric Loader does and runs a tick a line.
package net.minecraft.client.main;

import com.brarolio.autoxp.AutoXp;
import com.brarolio.autoxp.client.AutoXpClient;
import java.util.Scanner;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.*;

public class Main {
    /**
     * Unlike the game's launcher, this starts only the mod, takes hotbar bottle counts as
     * arguments and runs one tick per stdin line.
     */
    public static void main(String[] args) {
        new AutoXp().onInitialize();
        new AutoXpClient().onInitializeClient();
        class_310 client = client(args);
        Scanner input = new Scanner(System.in);
        for (int tick = 1; input.hasNextLine(); tick++) {
            String line = input.nextLine();
            tick(client, line.contains("key"), line.contains("repaired"));
            System.out.println("tick " + tick + ": slot " + client.field_1724.inventory.selected + ", bottles " + client.field_1724.method_6047().count);
        }
    }

    public static class_310 client(String... bottles) {
        class_310 client = new class_310();
        client.field_1724.armor.damaged = true;
        for (int i = 0; i < 9; i++) client.field_1724.inventory.hotbar[i] = new class_1799(class_1802.field_8287, i < bottles.length ? Integer.parseInt(bottles[i]) : 0);
        return client;
    }

    public static void tick(class_310 client, boolean keyDown, boolean repaired) {
        KeyBindingHelper.registered.setDown(keyDown);
        if (repaired) client.field_1724.armor.damaged = false;
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(client));
    }
}
