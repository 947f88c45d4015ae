// Stand-in for Minecraft 1.20.1's CommandSourceStack: who runs a command, and where.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission,
                                 String textName, Component displayName, MinecraftServer server, Entity entity,
                                 boolean silent) {
    public CommandSourceStack(CommandSource source, Vec3 position, Vec2 rotation, ServerLevel level, int permission,
                              String textName, Component displayName, MinecraftServer server, Entity entity) {
        this(source, position, rotation, level, permission, textName, displayName, server, entity, false);
    }

    /**
     * Minecraft returns this same stack when it is already silent; this stub always builds a new
     * one.
     */
    public CommandSourceStack m_81324_() {
        return new CommandSourceStack(source, position, rotation, level, permission, textName, displayName, server, entity, true);
    }
}
