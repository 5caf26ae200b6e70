/*
 * Converts &-prefixed colour codes into Minecraft chat formatting codes.
 */
package elradex.particlemanager;

import org.bukkit.ChatColor;

public class Other {
    public static String coloured(String s) {
        return ChatColor.translateAlternateColorCodes('&', s);
    }

}
