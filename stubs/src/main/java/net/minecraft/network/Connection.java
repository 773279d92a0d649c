// Stand-in for Minecraft's Connection (no sockets in the stand-in).
package net.minecraft.network;
public class Connection {}
