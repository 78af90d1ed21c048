// Stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.CommandDispatcher.*;

public record IntegerArgumentType(int min, int max) implements ArgumentType<Integer> {
	public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

	public static int getInteger(CommandContext<?> context, String name) { return context.getArgument(name, Integer.class); }

	public Integer parse(String word) throws CommandSyntaxException {
		// A non-numeric word throws NumberFormatException here, unlike Brigadier, which reports a
		// CommandSyntaxException.
		int value = Integer.parseInt(word);
		if (value < min || value > max)
			throw new CommandSyntaxException("Integer must be between " + min + " and " + max + ", found " + value);
		return value;
	}
}
