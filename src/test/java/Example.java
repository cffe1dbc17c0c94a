// Stands in for the host (the OSGi framework with iPOJO, and the shell core's registry service).
import java.util.ArrayList;
import java.util.List;

import jline.console.ConsoleReader;

import org.ow2.shelbie.commands.builtin.internal.completer.CommandNameCompleter;
import org.ow2.shelbie.core.registry.info.CommandInfo;

public class Example {
    /**
     * Builds one command per scope:name argument, splitting at the first colon only, so a name may
     * itself contain colons.
     */
    public static List<CommandInfo> commands(String... scopeAndNames) {
        List<CommandInfo> commands = new ArrayList<CommandInfo>();
        for (String scopeAndName : scopeAndNames) {
            final String[] parts = scopeAndName.split(":", 2);
            // Each anonymous instance captures its own final parts array.
            commands.add(new CommandInfo() {
                public String getScope() { return parts[0]; }
                public String getName() { return parts[1]; }
            });
        }
        return commands;
    }

    public static void main(String[] args) throws Exception {
        // Program arguments use the same scope:name form.
        List<CommandInfo> commands = commands(args);
        CommandNameCompleter completer = new CommandNameCompleter();
        completer.bindRegistry(() -> commands);
        ConsoleReader reader = new ConsoleReader();
        // Registering the completer lets the reader offer command names while a line is edited.
        reader.addCompleter(completer);
        String line;
        // readLine returns null when input ends, which stops the echo loop.
        while ((line = reader.readLine("$ ")) != null) {
            reader.println(line);
        }
        reader.shutdown();
    }
}
