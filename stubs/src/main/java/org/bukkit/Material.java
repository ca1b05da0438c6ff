// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit;

public enum Material {
    AIR(0), STONE(1), GRASS(2), DIRT(3), COBBLESTONE(4), SIGN_POST(63), WALL_SIGN(68), BOW(261), ARROW(262),
    STONE_SWORD(272), STONE_SPADE(273), STONE_PICKAXE(274), STONE_AXE(275), LEATHER_HELMET(298),
    LEATHER_CHESTPLATE(299), LEATHER_LEGGINGS(300), LEATHER_BOOTS(301), CHAINMAIL_HELMET(302),
    CHAINMAIL_CHESTPLATE(303), CHAINMAIL_LEGGINGS(304), CHAINMAIL_BOOTS(305), SIGN(323), COOKED_BEEF(364),
    SKULL_ITEM(397);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public static Material getMaterial(int id) {
        for (Material m : values()) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    public static Material getMaterial(String name) {
        for (Material m : values()) {
            if (m.name().equals(name)) {
                return m;
            }
        }
        return null;
    }
}
