package cloud.solmero.mcmgr;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Pattern;

import org.bukkit.Server;
import org.junit.Test;

public class McmgrTest {
    // Feeds the acts to the stand-in server and finds the pattern in what it prints.
    static void check(String acts, String pattern) throws Exception {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(acts.getBytes()));
        System.setOut(new PrintStream(out));
        Server.main(new String[0]);
        System.setOut(stdout);
        assertTrue(out.toString(), Pattern.compile(pattern).matcher(out.toString()).find());
    }

    @Test
    public void wand() throws Exception {
        check("/wand", "^/wand\ninventory:\n");
        check("op /wand", "inventory: 0=WOODEN_SHOVEL");
    }
}
