// Stand-in for Minecraft's ChatComponentTranslation (the host): a translation key and its arguments.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent {
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args) {
        this.key = key;
        this.args = args;
    }
}
