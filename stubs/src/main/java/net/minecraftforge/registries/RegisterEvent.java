// Stand-in for Forge 47.
package net.minecraftforge.registries;

public class RegisterEvent {
}
