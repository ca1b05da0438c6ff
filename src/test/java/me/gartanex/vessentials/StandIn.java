/*
 * Runs a server process with the packaged plugin in its own folder for each test. It writes lines
 * to the process's console and collects everything the process prints. A daemon thread keeps
 * appending output to a shared buffer, while the test thread types lines, waits for text or stops
 * the server. The static helpers pull the "look" snapshot lines out of that output and assert on
 * it.
 */
package me.gartanex.vessentials;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

/**
 * The stand-in server with the packaged plug-in, run in a scratch folder under target/it: lines
 * are typed on its console and what it prints is read back.
 */
final class StandIn {
    /**
     * The working folder for this server. It holds plugins/ and every file the server and the
     * plugin write.
     */
    final File dir;
    private Process server;
    /**
     * A StringBuffer is used because the reader thread appends to it while the test thread reads
     * it in await and stop; its methods are synchronized.
     */
    private final StringBuffer out = new StringBuffer();

    /**
     * Any folder left by an earlier run under this name is deleted first. Reverse path order
     * visits children before their parents, so each directory is already empty when it is removed.
     */
    StandIn(String name) throws IOException {
        dir = new File(System.getProperty("run.dir"), name);
        if (dir.exists()) {
            try (Stream<Path> files = Files.walk(dir.toPath())) {
                files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
            }
        }
        new File(dir, "plugins").mkdirs();
        // The plugin jar named by the plugin.jar property is copied into plugins/ before the
        // server starts, because the server loads plugins at startup.
        Files.copy(new File(System.getProperty("plugin.jar")).toPath(), new File(dir, "plugins/VEssentials.jar").toPath());
    }

    /** Starts the server, types the lines, stops it and returns all it printed. */
    String run(String... lines) throws Exception {
        start();
        type(lines);
        return stop();
    }

    void start() throws IOException {
        // The buffer is cleared on each start, so a second run on the same folder returns only
        // that run's output.
        out.setLength(0);
        String java = System.getProperty("java.home") + "/bin/java";
        // The server runs with the current JVM and uses the test folder as its working directory,
        // so its files land there. Standard error is merged into the output the reader sees.
        server = new ProcessBuilder(java, "-jar", System.getProperty("server.jar")).directory(dir)
                .redirectErrorStream(true).start();
        final InputStream in = server.getInputStream();
        Thread reader = new Thread(() -> {
            byte[] chunk = new byte[8192];
            try {
                // The loop ends when read returns -1 at end of stream, which happens once the
                // process exits and closes its output.
                for (int n; (n = in.read(chunk)) > 0;) {
                    out.append(new String(chunk, 0, n, StandardCharsets.UTF_8));
                }
            } catch (IOException e) {
                out.append(e);
            }
        });
        // As a daemon, the reader cannot keep the test JVM alive if the process never closes its
        // stream.
        reader.setDaemon(true);
        reader.start();
    }

    void type(String... lines) throws IOException {
        OutputStream console = server.getOutputStream();
        // The lines are joined with newlines and a final newline is added, so the last line is
        // submitted as well and each line reaches the console as its own command.
        console.write((String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
        console.flush();
    }

    /** Waits until the server has printed the text. */
    void await(String text) throws InterruptedException {
        // The buffer is polled up to 200 times at 50 ms intervals, about ten seconds in all, and
        // the final assertion fails with the full output if the text never appeared.
        for (int i = 0; i < 200 && out.indexOf(text) < 0; i++) {
            Thread.sleep(50);
        }
        has(out.toString(), text);
    }

    String stop() throws Exception {
        type("stop");
        // Closing the console input after "stop" ends the input stream the server reads from.
        server.getOutputStream().close();
        server.waitFor();
        // The short sleep gives the reader thread time to append the last bytes after the process
        // has exited.
        Thread.sleep(100);
        return out.toString();
    }

    String file(String path) throws IOException {
        return new String(Files.readAllBytes(new File(dir, path).toPath()), StandardCharsets.UTF_8);
    }

    /** The lines that "look NAME" printed, in order, each ending in a space. */
    static List<String> looks(String out, String name) {
        // The output is split into lines, and only those starting with "[look] NAME " are kept. A
        // space is appended to each kept line so that every field, including the last, ends in a
        // space. A check such as "food=20 " therefore cannot match "food=200".
        List<String> found = new ArrayList<>();
        for (String line : out.split("\n")) {
            if (line.startsWith("[look] " + name + " ")) {
                found.add(line + " ");
            }
        }
        assertTrue("no look line for " + name + " in:\n" + out, !found.isEmpty());
        return found;
    }

    static String look(String out, String name) {
        List<String> all = looks(out, name);
        // Returns the most recent snapshot, which is the state after all earlier lines were
        // handled.
        return all.get(all.size() - 1);
    }

    static void has(String out, String... expected) {
        for (String part : expected) {
            assertTrue("expected <" + part + "> in:\n" + out, out.contains(part));
        }
    }

    static void hasNot(String out, String... unexpected) {
        for (String part : unexpected) {
            assertTrue("did not expect <" + part + "> in:\n" + out, !out.contains(part));
        }
    }
}
