// Stand-in.
package com.mojang.brigadier;

import java.util.*;
import java.util.function.Predicate;

public class CommandDispatcher<S> {
	final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) { root.then(command); }

	public int execute(String input, S source) throws CommandSyntaxException {
		CommandContext<S> context = new CommandContext<>(source, new HashMap<>());
		CommandSyntaxException unknown = new CommandSyntaxException("Unknown or incomplete command: /" + input);
		ArgumentBuilder<S> node = root;
		for (String word : input.trim().split(" +")) {
			ArgumentBuilder<S> next = null;
			for (ArgumentBuilder<S> child : node.children)
				if (next == null && child.requirement.test(source) && (child.type != null || child.name.equals(word))) {
					if (child.type != null)
						context.arguments.put(child.name, child.type.parse(word));
					next = child;
				}
			if (next == null)
				throw unknown;
			node = next;
		}
		if (node.command == null)
			throw unknown;
		return node.command.run(context);
	}

	public interface Command<S> {
		int run(CommandContext<S> context) throws CommandSyntaxException;
	}

	public interface ArgumentType<T> {
		T parse(String word) throws CommandSyntaxException;
	}

	public static class CommandSyntaxException extends Exception {
		public CommandSyntaxException(String message) { super(message); }
	}

	public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
		public <V> V getArgument(String name, Class<V> type) { return type.cast(arguments.get(name)); }
	}

	public static class ArgumentBuilder<S> {
		final String name;
		final ArgumentType<?> type;
		final List<ArgumentBuilder<S>> children = new ArrayList<>();
		Predicate<S> requirement = s -> true;
		Command<S> command;

		public ArgumentBuilder(String name, ArgumentType<?> type) {
			this.name = name;
			this.type = type;
		}

		public ArgumentBuilder<S> requires(Predicate<S> requirement) {
			this.requirement = requirement;
			return this;
		}

		public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
			children.add(child);
			return this;
		}

		public ArgumentBuilder<S> executes(Command<S> command) {
			this.command = command;
			return this;
		}
	}
}
