// Stand-in.
package net.minecraft.sounds;

public enum SoundSource {
	AMBIENT, HOSTILE, PLAYERS
}
