// Stand-in (stubs/): the start of the stand-in server. Given the plug-in jar, it enables the plug-in
// with plugins/NAME/ as its data folder, then plays one action a line from standard input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;

public final class Start {
    private Start() {
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar standin-server.jar PLUGIN.jar");
            System.exit(2);
        }
        StandinServer server = new StandinServer(System.out);
        ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Start.class.getClassLoader());
        server.load(loader, new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            try {
                server.perform(line);
            } catch (RuntimeException e) {
                System.out.println("* error: " + e);
                e.printStackTrace();
            }
            if (line.trim().equals("stop")) {
                return;
            }
        }
        server.perform("stop");
    }
}
