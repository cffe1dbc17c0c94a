/*
 * Declares the source from which every shell command can be listed.
 */
package org.ow2.shelbie.core.registry;

import java.util.Collection;

import org.ow2.shelbie.core.registry.info.CommandInfo;

public interface CommandRegistry {
    Collection<CommandInfo> getAllCommands();
}
