// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    Server server;
    File dataFolder;
    FileConfiguration config;

    public void init(Server server, File dataFolder) throws IOException { //the data folder's config.yml, else the jar's
        this.server = server;
        this.dataFolder = dataFolder;
        File file = new File(dataFolder, "config.yml");
        try (InputStream in = file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
            config = new FileConfiguration(new Yaml().load(in));
        }
    }

    public void onEnable() {}
    public Server getServer() { return server; }
    public File getDataFolder() { return dataFolder; }
    public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
    public FileConfiguration getConfig() { return config; }

    public void saveResource(String name, boolean replace) {
        try (InputStream in = getClass().getResourceAsStream("/" + name)) {
            // The replace flag is ignored: an existing file makes Files.copy throw, wrapped in
            // UncheckedIOException, whereas Bukkit logs a warning and keeps the file when replace
            // is false.
            Files.copy(in, Files.createDirectories(dataFolder.toPath()).resolve(name));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
