// Stand-in for NeoForge's IExtensionPoint.
package net.neoforged.fml;
public interface IExtensionPoint {}
