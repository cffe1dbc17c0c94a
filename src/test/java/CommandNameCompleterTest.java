/*
 * Tests that the completer offers full scope:name strings matching a typed prefix, sorted and
 * without duplicates, and that it reads the registry afresh on each call.
 */
import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.ow2.shelbie.commands.builtin.internal.completer.CommandNameCompleter;
import org.ow2.shelbie.core.registry.info.CommandInfo;

public class CommandNameCompleterTest {
    @Test
    public void completesRegisteredCommandNames() {
        List<CommandInfo> commands = Example.commands("system:ps", "shell:help", "shell:echo", "shell:help");
        CommandNameCompleter completer = new CommandNameCompleter();
        // The lambda returns the same list on each call, so the removal below is seen by the next
        // completion.
        completer.bindRegistry(() -> commands);
        List<CharSequence> candidates = new ArrayList<CharSequence>();
        assertEquals(0, completer.complete("s", 1, candidates));
        assertEquals(Arrays.asList("shell:echo", "shell:help", "system:ps"), candidates);

        commands.remove(0);
        candidates.clear();
        assertEquals(-1, completer.complete("sy", 2, candidates));
        assertEquals(0, candidates.size());
    }
}
