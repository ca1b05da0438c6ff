// Stand-in for the Minecraft server (Bukkit 1.8 API); not the real server.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConfigurationSection {
    protected final Map<String, Object> map = new LinkedHashMap<String, Object>();
    private final Configuration root;
    private final String fullPath;

    ConfigurationSection(Configuration root, String fullPath) {
        this.root = root == null ? (Configuration) this : root;
        this.fullPath = fullPath;
    }

    public Object get(String path) {
        ConfigurationSection s = this;
        String[] parts = path.split("\\.", -1);
        for (int i = 0; i < parts.length - 1 && s != null; i++) {
            Object o = s.map.get(parts[i]);
            s = o instanceof ConfigurationSection ? (ConfigurationSection) o : null;
        }
        Object v = s == null ? null : s.map.get(parts[parts.length - 1]);
        Configuration defaults = root.getDefaults();
        if (v == null && defaults != null && defaults != this) {
            v = defaults.get(fullPath.isEmpty() ? path : fullPath + "." + path);
        }
        return v;
    }

    public void set(String path, Object value) {
        ConfigurationSection s = this;
        String[] parts = path.split("\\.", -1);
        for (int i = 0; i < parts.length - 1; i++) {
            Object o = s.map.get(parts[i]);
            if (!(o instanceof ConfigurationSection)) {
                if (value == null) {
                    return;
                }
                o = new ConfigurationSection(root, s.child(parts[i]));
                s.map.put(parts[i], o);
            }
            s = (ConfigurationSection) o;
        }
        String key = parts[parts.length - 1];
        if (value == null) {
            s.map.remove(key);
        } else if (value instanceof Map) {
            ConfigurationSection sub = new ConfigurationSection(root, s.child(key));
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                sub.set(String.valueOf(e.getKey()), e.getValue());
            }
            s.map.put(key, sub);
        } else {
            s.map.put(key, value);
        }
    }

    private String child(String key) {
        return fullPath.isEmpty() ? key : fullPath + "." + key;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        Object v = get(path);
        return v == null ? null : v.toString();
    }

    public double getDouble(String path) {
        Object v = get(path);
        return v instanceof Number ? ((Number) v).doubleValue() : 0.0;
    }

    public List<String> getStringList(String path) {
        Object v = get(path);
        List<String> out = new ArrayList<String>();
        // Any non-null element is kept through toString here, while Bukkit keeps only strings and
        // primitive wrappers and skips other elements such as maps.
        if (v instanceof List) {
            for (Object o : (List<?>) v) {
                if (o != null) {
                    out.add(o.toString());
                }
            }
        }
        return out;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object v = get(path);
        return v instanceof ConfigurationSection ? (ConfigurationSection) v : null;
    }

    protected static Map<String, Object> toMap(ConfigurationSection s, ConfigurationSection defaults) {
        Map<String, Object> out = new LinkedHashMap<String, Object>();
        if (defaults != null) {
            out.putAll(toMap(defaults, null));
        }
        for (Map.Entry<String, Object> e : s.map.entrySet()) {
            Object v = e.getValue();
            if (v instanceof ConfigurationSection) {
                Object d = defaults == null ? null : defaults.map.get(e.getKey());
                v = toMap((ConfigurationSection) v, d instanceof ConfigurationSection ? (ConfigurationSection) d : null);
            }
            out.put(e.getKey(), v);
        }
        return out;
    }
}
