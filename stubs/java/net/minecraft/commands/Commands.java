// Stand-in for Minecraft 1.20.1's Commands: records each command sent, as no other mod here answers it.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

public class Commands {
    private final List<String> performed = new ArrayList<>();

    /**
     * Only records the text and returns 0, unlike Minecraft, which parses and runs the command.
     */
    public int m_230957_(CommandSourceStack source, String command) {
        performed.add(command);
        return 0;
    }

    public List<String> performed() {
        return performed;
    }
}
