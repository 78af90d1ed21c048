// Stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91466_() { return new EntityArgument(); }

	public String parse(String word) { return word; }

	/**
	 * Exact names only; selectors unsupported.
	 */
	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		for (ServerPlayer player : context.getSource().server().m_6846_().m_11314_())
			if (player.m_6302_().equals(context.getArgument(name, String.class)))
				return player;
		throw new CommandSyntaxException("No player was found");
	}
}
