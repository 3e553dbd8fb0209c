/*
 * Replays scripted acts through Server.main and matches its printed reports, four lines per act:
 * the act, the inventory, the open menu and the chunk's block and entity counts.
 */
package cloud.solmero.mcmgr;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.Test;

public class McmgrTest {
    /**
     * Untouched chunk: 318 air layers (y 2 to 319) × 256 gives 81408, and 64 stone layers give
     * 16384. Add one grass layer, one water layer and the player.
     */
    static final String WORLD = "\\{AIR=81408, GRASS_BLOCK=256, PLAYER=1, STONE=16384, WATER=256}\n$";

    /**
     * Two pigs and a minecart at the player, then the entity tab.
     */
    static final String PIGS = "op /wand spawn PIG spawn MINECART spawn PIG use click 1 ";

    // Feeds the acts to the stand-in server and finds the pattern in what it prints.
    static void check(String acts, String pattern) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(acts.getBytes()));
        System.setOut(new PrintStream(out));
        Server.main(new String[0]);
        System.setOut(stdout);
        // Without MULTILINE, ^ and $ mean the start and end of the whole output.
        assertTrue(out.toString(), Pattern.compile(pattern).matcher(out.toString()).find());
    }

    @Test
    public void wandAndMenu() throws Exception {
        check("/wand", "^/wand\ninventory:\n");
        check("op /wand", "inventory: 0=WOODEN_SHOVEL");
        check("op /wand op use", "menu: null\n.*\n$");
        // The gray panes still show after slot 9 is clicked, so that click was cancelled.
        check("op /wand use click 9", "menu: 0=STONE_AXE 'World Management' 1=PIG_SPAWN_EGG 'Entity Management' 9=GRAY.* 17=GRAY.*\n.*\n$");
        check("op /wand use click 0", "0=GOLDEN_AXE .* 22=GRASS_BLOCK 'Restore Current Chunk'\n");
        check("op /wand use click 1", "1=BLAZE_SPAWN_EGG .* 21=WOODEN_SWORD 'Kill Entities of Type in Current Chunk'\n");
    }

    @Test
    public void worldManagement() throws Exception {
        check("op /wand use click 0 click 19", "Click a block with the wand first.\n(.*\n){3}chunk: " + WORLD);
        // With grass at 3 0 3 as the source, 81408 air plus 256 grass become 81664 grass.
        check("op /wand use 3 0 3 click 0 click 19", "\\{GRASS_BLOCK=81664, PLAYER=1, STONE=16384, WATER=256}\n$");
        check("op /wand use 3 0 3 click 0 click 20", "\\{AIR=81408, GRASS_BLOCK=16896, PLAYER=1}\n$");
        check("op /wand use 3 0 3 click 0 click 21", "\\{AIR=81408, GRASS_BLOCK=16640, PLAYER=1, WATER=256}\n$");
        check("op /wand use click 0 click 18 click 22", "\\{AIR=98304, PLAYER=1}\n(.*\n){3}chunk: " + WORLD);
    }

    @Test
    public void entityManagement() throws Exception {
        check(PIGS + "click 18", WORLD);
        check(PIGS + "click 20", "MINECART=1, PLAYER=1, STONE.*\n$");
        check(PIGS + "click 19 click 18", "18=SPAWNER 'Pig' 19=SPAWNER 'Minecart'\n.*PIG=2.*\n(.*\n){3}.*MINECART=1, PLAYER=1, STONE.*\n$");
        check(PIGS + "click 21 click 18", "MINECART=1, PLAYER=1, STONE.*\n$");
    }
}
