// Stand-in for the CraftBukkit server; main is the runner.
package org.bukkit.craftbukkit.v1_16_R3;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import net.md_5.bungee.api.chat.BaseComponent;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.*;

public class CraftServer implements Server, PluginManager, BukkitScheduler {
  private final File plugins;
  private final List<String> standIns;
  private final Sender console = new Sender("Console");
  private final Map<String, CraftPlayer> players = new HashMap<>();
  private final List<JavaPlugin> loaded = new ArrayList<>();
  private final List<Listener> listeners = new ArrayList<>();
  private final List<Task> tasks = new ArrayList<>();
  private long tick;

  public CraftServer(File folder, String... standIns) {
    plugins = new File(folder, "plugins");
    this.standIns = Arrays.asList(standIns);
    Bukkit.setServer(this);
    com.massivecraft.factions.Factions.reset();
    net.prosavage.factionsx.Faction.reset();
    net.novucs.ftop.FactionsTop.worth.clear();
  }

  public static void main(String[] args) throws Exception {
    CraftServer server = new CraftServer(new File("."), args);
    server.start();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) server.handle(in.nextLine());
    server.stop();
    System.exit(0);
  }

  public void start() throws Exception {
    plugins.mkdirs();
    List<URL> jars = new ArrayList<>();
    for (File jar : plugins.listFiles((dir, name) -> name.endsWith(".jar"))) jars.add(jar.toURI().toURL());
    ClassLoader loader = new URLClassLoader(jars.toArray(new URL[0]), getClass().getClassLoader());
    for (URL yml : Collections.list(loader.getResources("plugin.yml"))) {
      PluginDescriptionFile description = new PluginDescriptionFile(yml.openStream());
      JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).newInstance();
      plugin.init(description, new File(plugins, description.getName()));
      loaded.add(plugin);
      plugin.setEnabled(true);
    }
    tick(20);
  }

  public void handle(String line) throws Exception {
    String[] words = line.split(" "), typed = line.split(": ", 2);
    if (words[0].equals("faction")) {
      if (isPluginEnabled("Factions")) com.massivecraft.factions.Factions.add(words);
      if (isPluginEnabled("FactionsX")) net.prosavage.factionsx.Faction.add(words);
      if (isPluginEnabled("FactionsTop") || isPluginEnabled("SavageFTOP")) savageftop.SavageFTOP.worth.put(words[1], Double.valueOf(words[3]));
    } else if (words[0].equals("wait")) {
      tick(Integer.parseInt(words[1]));
    } else if (typed.length > 1) {
      PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(getPlayer(typed[0]), "/" + typed[1]);
      for (Listener listener : listeners) for (Method method : listener.getClass().getMethods()) if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
      if (!event.isCancelled()) dispatch(getPlayer(typed[0]), typed[1].split(" "));
    } else {
      dispatch(console, words);
    }
    tick(1);
  }

  private void dispatch(Sender sender, String[] words) {
    for (JavaPlugin plugin : loaded) if (plugin.getCommand(words[0]) != null) plugin.getCommand(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
  }

  private void tick(int ticks) {
    while (ticks-- > 0) {
      tick++;
      for (Task task : new ArrayList<>(tasks)) {
        if (task.next != tick) continue;
        task.runnable.run();
        task.next += task.period;
        if (task.period == 0) tasks.remove(task);
      }
    }
  }

  public void stop() {
    for (JavaPlugin plugin : loaded) plugin.setEnabled(false);
  }

  /**
   * Reports only names listed at construction, unlike Bukkit, which checks for a loaded, enabled
   * plugin of that name.
   */
  public boolean isPluginEnabled(String name) { return standIns.contains(name); }

  public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

  /**
   * Runs the task on the calling thread inside tick, not asynchronously as Bukkit does; a delay
   * below 1 is raised to 1.
   */
  public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable runnable, long delay, long period) {
    Task task = new Task();
    task.runnable = runnable;
    task.next = tick + Math.max(1, delay);
    task.period = period;
    tasks.add(task);
    return task;
  }

  public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) { return runTaskTimerAsynchronously(plugin, task, delay, 0); }
  /**
   * Clears every task, not only the given plugin's as Bukkit does.
   */
  public void cancelTasks(Plugin plugin) { tasks.clear(); }
  public CraftPlayer getPlayer(String name) { return players.computeIfAbsent(name, CraftPlayer::new); }
  public Sender getConsoleSender() { return console; }
  public BukkitScheduler getScheduler() { return this; }
  public PluginManager getPluginManager() { return this; }
  public java.util.logging.Logger getLogger() { return java.util.logging.Logger.getGlobal(); }

  private static class Task implements BukkitTask {
    Runnable runnable;
    long next, period;
  }

  public static class Sender implements ConsoleCommandSender {
    public final List<String> messages = new ArrayList<>();
    final String name;

    Sender(String name) { this.name = name; }

    /**
     * Every player lacks all permissions and the console has all; Bukkit checks permissions and op
     * status.
     */
    public boolean hasPermission(String permission) { return !(this instanceof Player); }

    public void sendMessage(String message) {
      messages.add(message);
      System.out.println("[" + name + "] " + message);
    }
  }

  public static class CraftPlayer extends Sender implements Player {
    CraftPlayer(String name) { super(name); }

    public String getName() { return name; }

    public Spigot spigot() {
      return new Spigot() {
        public void sendMessage(BaseComponent component) {
          CraftPlayer.this.sendMessage(component.toLegacyText());
          sendClicks(component);
        }
      };
    }

    void sendClicks(BaseComponent component) {
      if (component.getClickEvent() != null) sendMessage("click: " + component.getClickEvent().getValue());
      if (component.getExtra() != null) component.getExtra().forEach(this::sendClicks);
    }
  }
}
