package org.ow2.shelbie.commands.builtin.internal.completer;

import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

import jline.console.completer.Completer;
import jline.console.completer.StringsCompleter;

import org.apache.felix.ipojo.annotations.Bind;
import org.apache.felix.ipojo.annotations.Component;
import org.apache.felix.ipojo.annotations.Provides;
import org.ow2.shelbie.core.registry.CommandRegistry;
import org.ow2.shelbie.core.registry.info.CommandInfo;

@Component(propagation = true)
@Provides(specifications = Completer.class)    
public class CommandNameCompleter extends StringsCompleter {       
    /**
     * Injected OSGi command registry.
     */
    private CommandRegistry registry;

    public CommandNameCompleter() {
        super("");
    }

    /**
     * Complete the buffer against all available command names (<command-scope> ":" <command-name>).
     */
    @Override
    public int complete(String buffer, int cursor, List<CharSequence> clist) {
        // The candidate list is rebuilt on every call, so commands registered or removed since the
        // last completion are reflected, and the empty placeholder string from the constructor is
        // dropped.
        getStrings().clear();
        getStrings().addAll(getCommands());

        return super.complete(buffer, cursor, clist);
    }

    /**
     * Get a list of all available command names (<command-scope> ":" <command-name>).
     * 
     * @return a list of all available command names (<command-scope> ":" <command-name>)
     */
    private SortedSet<String> getCommands() {
        // A sorted set orders candidates and collapses duplicate scope:name pairs into one.
        SortedSet<String> names = new TreeSet<String>();
        // Requires the registry to be bound first.
        for (CommandInfo info : registry.getAllCommands()) {
            // Scope "shell" and name "echo" give "shell:echo".
            names.add(info.getScope() + ":" + info.getName());
        }
        return names;
    }

    /**
     * Bind the command registry service.
     */
    @Bind
    public void bindRegistry(CommandRegistry registry) {
        this.registry = registry;
    }
}
