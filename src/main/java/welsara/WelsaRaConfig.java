package welsara;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

final class WelsaRaConfig {
    private final transient String serverUuid;
    private final transient String serverName;
    private final transient String tablePrefix;
    private final transient boolean debugEnabled;
    private transient String serverType;
    private final transient String driver;
    private final transient String dbUsername;
    private final transient String dbPassword;
    private final transient String dbName;
    private final transient String dbHost;
    private final transient String driverName;
    private final transient String dbSchema;
    private final transient String[] databaseUrls;
    private final transient int poolMinSize;
    private final transient int poolMaxSize;
    private final transient long connectTimeoutMillis;
    private final transient long maxLifetimeMillis;
    private final transient TimedEntry[] timedEntries;
    private final transient boolean useSsl;
    private final transient boolean autoCommit;
    private final transient boolean isolationEnabled;
    private final transient String[] mutedCommandPrefixes;
    private final transient String[] mutedCommands;
    private final transient String[] silencedCommandPrefixes;
    private final transient String[] silencedCommands;
    private final transient boolean checkEnabled;
    private final transient String checkCommand;
    private final transient String[] extraArgs;
    private final transient boolean clientEnabled;
    private final transient boolean keepAlive;
    private final transient boolean dropOnStart;
    private final transient boolean pingEnabled;
    private final transient int maxRetries;
    private final transient boolean broadcastEnabled;
    private final transient boolean debugLogging;
    private final transient boolean silentMode;
    private transient boolean enabled;
    private final transient String messageFormat;
    private final transient String[] permissionGroups;
    private final transient String[] mutedPlayers;
    private final transient boolean useUuid;
    private final transient String[] whitelist;
    private final transient String[] blacklist;
    private final transient String[] excludedCommands;
    private final transient String separator;
    private final transient String suffix;
    private final transient boolean showIp;
    private final transient String dateFormat;
    private final transient boolean useGlobal;
    private final transient String timeZone;
    private final transient String localeTag;
    private final transient String language;
    private final transient String messagePrefix;
    private final transient String messageSuffix;
    private final transient Set ignoredNames;
    private final transient int batchSize;
    private final transient int maxHistory;
    private final transient boolean refreshing;
    private final transient boolean logQueries;
    private final transient boolean compressed;
    private final transient int retryCount;
    private final transient boolean failFast;
    private final transient boolean reconnect;
    private final transient int queueSize;
    private final transient boolean secure;
    private transient boolean verbose;
    private final transient boolean cacheEnabled;
    private transient int port;
    private final transient boolean strict;
    private transient boolean ready;
    private final transient String[] serverNames;
    private final transient int timeoutSeconds;
    private final transient boolean usePrepared;
    private final transient boolean logEnabled;
    private final transient long cacheTtl;
    private final transient long idleTimeout;
    private final transient int threads;
    private final transient boolean compression;
    private final transient boolean async;
    private final transient boolean logHiddenKicks;
    private final transient boolean quiet;
    private final transient boolean encrypted;
    private final transient boolean cleanup;
    private final transient boolean autoReconnect;
    private final transient boolean statsEnabled;
    private final transient String[] blockedTerms;
    private final transient int maxSize;
    private final transient int pageSize;
    private final transient boolean logQuery;
    private final transient boolean debugMode;
    private final transient boolean warnOnly;
    private final transient boolean allowAll;
    private final transient boolean sorted;
    private final transient boolean closed;
    private final transient boolean readOnly;
    private final transient boolean wasWarned;
    private final transient boolean failed;
    protected static final transient SettingListReader listReader;
    private static final transient String[] decodeTable;
    private static final transient String[] decodeCache;
    protected static transient String emptyA = "";
    protected static transient String emptyB = "";

    static {
        String[] strings = new String[154];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0004';
        int position = -1;
        int key = 93;
        boolean lastBlock = false;
        while (dataLength > 0) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            // each character is masked with the block key and a repeating seven-value pattern
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 104;
                        break;
                    case 1:
                        mask = 84;
                        break;
                    case 2:
                        mask = 81;
                        break;
                    case 3:
                        mask = 115;
                        break;
                    case 4:
                        mask = 65;
                        break;
                    case 5:
                        mask = 9;
                        break;
                    default:
                        mask = 1;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0014';
            position = -1;
            key = 66;
            lastBlock = true;
        }
        decodeTable = strings;
        decodeCache = new String[154];
        Arrays.fill(decodeCache, "");
        listReader = new SettingListReader(null);
    }

    public final String getServerUuid() {
        return this.serverUuid;
    }

    public final String getServerName() {
        return this.serverName;
    }

    public final String getTablePrefix() {
        return this.tablePrefix;
    }

    public final boolean isDebugEnabled() {
        return this.debugEnabled;
    }

    public final String getServerType() {
        return this.serverType;
    }

    public final void setServerType(String string) {
        this.serverType = string;
    }

    public final String getDriver() {
        return this.driver;
    }

    public final String getDbUsername() {
        return this.dbUsername;
    }

    public final String getDbPassword() {
        return this.dbPassword;
    }

    public final String getDbName() {
        return this.dbName;
    }

    public final String getDbHost() {
        return this.dbHost;
    }

    public final String getDriverName() {
        return this.driverName;
    }

    public final String getDbSchema() {
        return this.dbSchema;
    }

    public final String[] getDatabaseUrls() {
        return this.databaseUrls;
    }

    public final int getPoolMinSize() {
        return this.poolMinSize;
    }

    public final int getPoolMaxSize() {
        return this.poolMaxSize;
    }

    public final long getConnectTimeoutMillis() {
        return this.connectTimeoutMillis;
    }

    public final long getMaxLifetimeMillis() {
        return this.maxLifetimeMillis;
    }

    public final TimedEntry[] getTimedEntries() {
        return this.timedEntries;
    }

    public final boolean isUseSsl() {
        return this.useSsl;
    }

    public final boolean isAutoCommit() {
        return this.autoCommit;
    }

    public final boolean isIsolationEnabled() {
        return this.isolationEnabled;
    }

    public final String[] getMutedCommandPrefixes() {
        return this.mutedCommandPrefixes;
    }

    public final String[] getMutedCommands() {
        return this.mutedCommands;
    }

    public final String[] getSilencedCommandPrefixes() {
        return this.silencedCommandPrefixes;
    }

    public final String[] getSilencedCommands() {
        return this.silencedCommands;
    }

    public final boolean isCheckEnabled() {
        return this.checkEnabled;
    }

    public final String getCheckCommand() {
        return this.checkCommand;
    }

    public final String[] getExtraArgs() {
        return this.extraArgs;
    }

    public final boolean isClientEnabled() {
        return this.clientEnabled;
    }

    public final boolean isKeepAlive() {
        return this.keepAlive;
    }

    public final boolean isDropOnStart() {
        return this.dropOnStart;
    }

    public final boolean isPingEnabled() {
        return this.pingEnabled;
    }

    public final int getMaxRetries() {
        return this.maxRetries;
    }

    public final boolean isBroadcastEnabled() {
        return this.broadcastEnabled;
    }

    public final boolean isDebugLogging() {
        return this.debugLogging;
    }

    public final boolean isSilentMode() {
        return this.silentMode;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean bl) {
        this.enabled = bl;
    }

    public final String getMessageFormat() {
        return this.messageFormat;
    }

    public final String[] getPermissionGroups() {
        return this.permissionGroups;
    }

    public final String[] getMutedPlayers() {
        return this.mutedPlayers;
    }

    public final boolean isStrict() {
        return this.useUuid;
    }

    public final String[] getWhitelist() {
        return this.whitelist;
    }

    public final String[] getBlacklist() {
        return this.blacklist;
    }

    public final String[] getExcludedCommands() {
        return this.excludedCommands;
    }

    public final String getSeparator() {
        return this.separator;
    }

    public final String getSuffix() {
        return this.suffix;
    }

    public final boolean isShowIp() {
        return this.showIp;
    }

    public final String getDateFormat() {
        return this.dateFormat;
    }

    public final boolean isUseGlobal() {
        return this.useGlobal;
    }

    public final String getTimeZone() {
        return this.timeZone;
    }

    public final String getLocaleTag() {
        return this.localeTag;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMessagePrefix() {
        return this.messagePrefix;
    }

    public final String getMessageSuffix() {
        return this.messageSuffix;
    }

    public final Set getIgnoredNames() {
        return this.ignoredNames;
    }

    public final int getBatchSize() {
        return this.batchSize;
    }

    public final int getMaxHistory() {
        return this.maxHistory;
    }

    public final boolean isRefreshing() {
        return this.refreshing;
    }

    public final boolean isLogQueries() {
        return this.logQueries;
    }

    public final boolean isCompressed() {
        return this.compressed;
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    public final boolean isFailFast() {
        return this.failFast;
    }

    public final boolean isReconnect() {
        return this.reconnect;
    }

    public final int getQueueSize() {
        return this.queueSize;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    public final boolean isVerbose() {
        return this.verbose;
    }

    public final void setVerbose(boolean bl) {
        this.verbose = bl;
    }

    public final boolean isCacheEnabled() {
        return this.cacheEnabled;
    }

    public final int getPort() {
        return this.port;
    }

    public final void setPort(int n) {
        this.port = n;
    }

    public final boolean isStrictMode() {
        return this.strict;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final String[] getServerNames() {
        return this.serverNames;
    }

    public final int getTimeoutSeconds() {
        return this.timeoutSeconds;
    }

    public final boolean isUsePrepared() {
        return this.usePrepared;
    }

    public final boolean isLogEnabled() {
        return this.logEnabled;
    }

    public final long getCacheTtl() {
        return this.cacheTtl;
    }

    public final long getIdleTimeout() {
        return this.idleTimeout;
    }

    public final int getThreads() {
        return this.threads;
    }

    public final boolean isCompression() {
        return this.compression;
    }

    public final boolean isAsync() {
        return this.async;
    }

    public final boolean isLogHiddenKicks() {
        return this.logHiddenKicks;
    }

    public final boolean isQuiet() {
        return this.quiet;
    }

    public final boolean isEncrypted() {
        return this.encrypted;
    }

    public final boolean isCleanup() {
        return this.cleanup;
    }

    public final boolean isAutoReconnect() {
        return this.autoReconnect;
    }

    public final boolean isStatsEnabled() {
        return this.statsEnabled;
    }

    public final String[] getBlockedTerms() {
        return this.blockedTerms;
    }

    public final int getMaxSize() {
        return this.maxSize;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final boolean isLogQuery() {
        return this.logQuery;
    }

    public final boolean isDebugMode() {
        return this.debugMode;
    }

    public final boolean isWarnOnly() {
        return this.warnOnly;
    }

    public final boolean isAllowAll() {
        return this.allowAll;
    }

    public final boolean isSorted() {
        return this.sorted;
    }

    public final boolean isClosed() {
        return this.closed;
    }

    public final boolean isReadOnly() {
        return this.readOnly;
    }

    public final boolean isWasWarned() {
        return this.wasWarned;
    }

    public final boolean isFailed() {
        return this.failed;
    }

    public WelsaRaConfig(Context bukkitPlugin) {
        Session serviceHolder = (Session) bukkitPlugin.findComponent(Session.class);
        Messages.check();
        serviceHolder.setConfig(this);
        ConfigFile resourceLoader = bukkitPlugin.getMainConfig();
        this.port = resourceLoader.getInt(decrypt(-12015, 13203), 0);
        this.debugEnabled = resourceLoader.getBoolean(decrypt(-11962, -31435), false);
        String configuredType = resourceLoader.getString(decrypt(-11977, 3014), decrypt(-11946, -11065));
        String type = configuredType.toLowerCase();
        if (StringsKt.contains(type, decrypt(-11897, 3157), false, 2, null)) {
            type = decrypt(-11936, -8713);
        }
        this.serverType = type;
        String driverValue = resourceLoader.getString(decrypt(-11890, 21585), decrypt(-12019, 6668));
        ((DataService) bukkitPlugin.findComponent(DataService.class)).setServerType(type);
        String username = resourceLoader.getString(decrypt(-11873, -23801), "");
        String password = resourceLoader.getString(decrypt(-11891, -23406), "");
        if (Preconditions.areEqual(type, decrypt(-11946, -11065))) {
            // credentials may be overridden by a separate file in the data folder
            try {
                File file = new File(bukkitPlugin.getDataFolder(), decrypt(-11900, -27854));
                if (file.exists()) {
                    ConfigFile credentials = bukkitPlugin.loadConfig(file);
                    username = credentials.getString(decrypt(-12008, -14132), username);
                    password = credentials.getString(decrypt(-11923, -15286), password);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        this.driver = driverValue;
        this.dbUsername = username;
        this.dbPassword = password;
        this.dbName = resourceLoader.getString(decrypt(-11951, -19197), decrypt(-11915, -11004));
        this.dbHost = resourceLoader.getString(decrypt(-12024, -29735), decrypt(-11973, 30379));
        String driverNameValue = resourceLoader.getString(decrypt(-11964, 28410), decrypt(-11876, -21500));
        if (!Preconditions.areEqual(driverNameValue, decrypt(-11876, -21500))) {
            Set known = SetsKt.setOf(new String[]{decrypt(-11899, -23848), decrypt(-11877, -10848),
                    decrypt(-11946, -11065), decrypt(-11934, -13747)});
            if (known.contains(driverNameValue.toLowerCase())) {
                driverNameValue = decrypt(-11876, -21500);
            }
        }
        this.driverName = driverNameValue;
        this.dbSchema = resourceLoader.getString(decrypt(-11958, 32121), decrypt(-11965, 24666));
        String[] defaultUrls = new String[6];
        defaultUrls[0] = decrypt(-11928, 12804);
        defaultUrls[1] = decrypt(-12029, -29008);
        defaultUrls[2] = decrypt(-11944, 30612);
        defaultUrls[3] = decrypt(-11916, 9104);
        defaultUrls[4] = decrypt(-11988, -5902);
        defaultUrls[5] = decrypt(-11941, 13872);
        String[] urls = listReader.getStringList(resourceLoader, decrypt(-11961, 18594),
                Arrays.copyOf(defaultUrls, defaultUrls.length));
        if (urls.length != 0) {
            String first = urls[0];
            if (!Preconditions.areEqual(first, decrypt(-11928, 12804))) {
                urls = defaultUrls;
            }
        } else {
            urls = defaultUrls;
        }
        this.databaseUrls = urls;
        if (Arrays.equals(urls, defaultUrls)) {
            serviceHolder.log(decrypt(-11960, -19626));
        }
        this.poolMinSize = resourceLoader.getInt(decrypt(-11914, -31061), 1);
        this.poolMaxSize = resourceLoader.getInt(decrypt(-12007, 31423), 10);
        this.connectTimeoutMillis = (long) CommandContext.Companion.parseDuration(
                resourceLoader.getString(decrypt(-11929, -14776), decrypt(-11911, -28714)),
                TimeUnit.SECONDS.toMillis(30L));
        this.maxLifetimeMillis = (long) CommandContext.Companion.parseDuration(
                resourceLoader.getString(decrypt(-11996, -158), decrypt(-11888, 30695)),
                TimeUnit.MINUTES.toMillis(1L));
        ConfigNode section = resourceLoader.withName(decrypt(-11963, -28775));
        ArrayList entries = new ArrayList<>();
        if (section != null) {
            Collection keys = section.getKeys(false);
            if (serviceHolder.isDebugEnabled()) {
                serviceHolder.logAll(keys);
            }
            for (String key : (Collection<String>) keys) {
                ConfigNode entry = section.withName(key);
                if (entry != null) {
                    String name = entry.getString(decrypt(-11874, -4926), decrypt(-11969, 7309));
                    String start = entry.getString(decrypt(-11954, -25436), decrypt(-11986, 27824));
                    String end = entry.getString(decrypt(-11924, -4268), decrypt(-11986, 27824));
                    entries.add(new TimedEntry(name, (long) CommandContext.Companion.parseDuration(start, 0.0),
                            (long) CommandContext.Companion.parseDuration(end, 0.0)));
                }
            }
        }
        this.timedEntries = (TimedEntry[]) entries.toArray(new TimedEntry[0]);
        if (serviceHolder.isDebugEnabled()) {
            serviceHolder.log(Arrays.toString(this.timedEntries));
        }
        this.useSsl = resourceLoader.getBoolean(decrypt(-11902, 18796), true);
        this.autoCommit = resourceLoader.getBoolean(decrypt(-11980, 30281), false);
        this.isolationEnabled = resourceLoader.getBoolean(decrypt(-11967, 16779), true);
        String[] mutedCommandList = listReader.getStringList(resourceLoader, decrypt(-11892, 28604),
                new String[]{decrypt(-11999, 24956), decrypt(-11932, -3566), decrypt(-12023, -6013),
                        decrypt(-12017, 7597)});
        String[] mutedCommandCopy = mutedCommandList.clone();
        String[] mutedPrefixes = SettingListReader.toPrefixes(listReader, mutedCommandList);
        String[] mutedCommandNames = SettingListReader.toCommands(listReader, mutedCommandCopy);
        this.mutedCommandPrefixes = mutedPrefixes;
        this.mutedCommands = mutedCommandNames;
        String[] silencedCommandList = listReader.getStringList(resourceLoader, decrypt(-11970, -9375),
                new String[]{decrypt(-11999, 24956), decrypt(-11932, -3566)});
        String[] silencedCommandCopy = silencedCommandList.clone();
        String[] silencedPrefixes = SettingListReader.toPrefixes(listReader, silencedCommandList);
        String[] silencedCommandNames = SettingListReader.toCommands(listReader, silencedCommandCopy);
        this.silencedCommandPrefixes = silencedPrefixes;
        this.silencedCommands = silencedCommandNames;
        if (serviceHolder.isDebugEnabled()) {
            serviceHolder.log(decrypt(-11959, -26844) + Arrays.toString(mutedPrefixes)
                    + Arrays.toString(silencedPrefixes));
        }
        this.checkEnabled = resourceLoader.getBoolean(decrypt(-11887, 13980), true);
        this.checkCommand = resourceLoader.getString(decrypt(-11912, 2612), decrypt(-11893, -31031));
        this.extraArgs = listReader.getStringList(resourceLoader, decrypt(-11992, 18297), new String[0]);
        this.clientEnabled = resourceLoader.getBoolean(decrypt(-11995, 11206), false);
        this.keepAlive = resourceLoader.isEnabled(decrypt(-12009, 28323));
        this.dropOnStart = resourceLoader.getBoolean(decrypt(-11974, 9144), true);
        this.pingEnabled = resourceLoader.getBoolean(decrypt(-12000, 19709), true);
        this.maxRetries = resourceLoader.getInt(decrypt(-12005, 21181), 9999999);
        this.broadcastEnabled = resourceLoader.getBoolean(decrypt(-11918, 3595), true);
        this.debugLogging = resourceLoader.getBoolean(decrypt(-11982, -27736), false);
        this.silentMode = resourceLoader.getBoolean(decrypt(-11895, -10746), true);
        this.enabled = resourceLoader.getBoolean(decrypt(-11904, -377), true);
        this.messageFormat = resourceLoader.getString(decrypt(-11913, -16335), decrypt(-11880, 22288));
        this.permissionGroups = listReader.getStringList(resourceLoader, decrypt(-12012, 19550), new String[0]);
        this.mutedPlayers = listReader.getStringList(resourceLoader, decrypt(-11926, 19696), new String[0]);
        this.useUuid = resourceLoader.getBoolean(decrypt(-11968, 12700), false);
        this.whitelist = listReader.getStringList(resourceLoader, decrypt(-11990, 1327), new String[0]);
        this.blacklist = listReader.getStringList(resourceLoader, decrypt(-11910, 22300), new String[0]);
        if (serviceHolder.isDebugEnabled()) {
            serviceHolder.log(decrypt(-11993, 7128) + Arrays.toString(this.blacklist));
        }
        this.excludedCommands = listReader.getStringList(resourceLoader, decrypt(-11940, -25459),
                new String[]{decrypt(-11889, 26647), decrypt(-12016, -22057), decrypt(-11975, -31051),
                        decrypt(-12001, 1086), decrypt(-11953, 23644)});
        this.separator = resourceLoader.getString(decrypt(-11878, -20512), decrypt(-11997, -17230));
        this.suffix = resourceLoader.getString(decrypt(-11933, 32596), decrypt(-11937, 32105));
        this.showIp = resourceLoader.getBoolean(decrypt(-12027, -4), true);
        this.dateFormat = resourceLoader.getString(decrypt(-12002, -11039), decrypt(-11956, 1610));
        this.useGlobal = resourceLoader.getBoolean(decrypt(-12031, -11618), true);
        this.timeZone = resourceLoader.getString(decrypt(-11998, -1790), decrypt(-12019, 6668));
        this.language = resourceLoader.getString(decrypt(-11979, 22374), "");
        this.messagePrefix = resourceLoader.getString(decrypt(-11981, 10859), "");
        this.localeTag = resourceLoader.getString(decrypt(-12022, 9900), decrypt(-11937, 32105));
        this.messageSuffix = resourceLoader.getString(decrypt(-12021, -7024), decrypt(-11957, 9495));
        String[] names = listReader.getStringList(resourceLoader, decrypt(-11950, -17810), new String[0]);
        Collection lowerNames = new ArrayList<>(names.length);
        for (String name : names) {
            lowerNames.add(name.toLowerCase());
        }
        this.ignoredNames = CollectionsKt.toSet(lowerNames);
        this.batchSize = resourceLoader.getInt(decrypt(-11972, 32171), 5);
        this.maxHistory = resourceLoader.getInt(decrypt(-12014, -32471), 30);
        this.refreshing = resourceLoader.getBoolean(decrypt(-11939, -15922), false);
        this.logQueries = resourceLoader.getBoolean(decrypt(-11955, -8140), false);
        this.compressed = resourceLoader.getBoolean(decrypt(-11952, -10995), false);
        this.retryCount = resourceLoader.getInt(decrypt(-11976, 4779), 1);
        this.failFast = resourceLoader.getBoolean(decrypt(-11879, 30750), false);
        this.reconnect = resourceLoader.getBoolean(decrypt(-11978, -27738), false);
        this.queueSize = resourceLoader.getInt(decrypt(-11945, 7598), 5);
        this.secure = resourceLoader.getBoolean(decrypt(-11922, -27428), false);
        this.verbose = resourceLoader.getBoolean(decrypt(-12025, -21600), true);
        this.cacheEnabled = resourceLoader.getBoolean(decrypt(-11948, -31945), true);
        this.strict = resourceLoader.getBoolean(decrypt(-12011, -31264), false);
        this.ready = resourceLoader.getBoolean(decrypt(-11908, 1148), false);
        if (bukkitPlugin.getHostId() == 0) {
            if (PlayerResolver.Companion.isPresent(decrypt(-11987, -16210))) {
                serviceHolder.log(decrypt(-11943, 29184));
                this.ready = true;
            }
        }
        this.serverNames = listReader.getStringList(resourceLoader, decrypt(-11966, -12800),
                new String[]{decrypt(-11875, -6170)});
        for (int i = 0; i < this.serverNames.length; i++) {
            this.serverNames[i] = this.serverNames[i].toLowerCase();
        }
        this.timeoutSeconds = resourceLoader.getInt(decrypt(-11984, 29763), 12000);
        this.usePrepared = resourceLoader.getBoolean(decrypt(-11903, -2257), false);
        this.logEnabled = resourceLoader.getBoolean(decrypt(-11991, -23014), false);
        this.cacheTtl = (long) CommandContext.Companion.parseDuration(
                resourceLoader.getString(decrypt(-11989, 32314), decrypt(-12010, 578)), 0.0);
        String name = resourceLoader.getString(decrypt(-11901, -27411), decrypt(-11915, -11004));
        if (ServerScope.isInvalid(name)) {
            serviceHolder.log(decrypt(-11935, -6047) + name + decrypt(-11898, -20962));
            name = decrypt(-11915, -11004);
        }
        this.serverName = name;
        String uuid = StringsKt.replace(UUID.randomUUID().toString(), "", "", false, 4, null);
        File file = new File(bukkitPlugin.getDataFolder(), decrypt(-12018, 28080));
        // reuse the stored server id when it is valid, otherwise persist the new one
        try {
            boolean write = !file.exists();
            ConfigFile stored = bukkitPlugin.loadConfig(file);
            String storedUuid = stored.getString(decrypt(-12020, -14939), null);
            if (storedUuid != null && storedUuid.length() == 32) {
                uuid = storedUuid;
                serviceHolder.debug(100, decrypt(-12006, -1267));
            } else {
                write = true;
            }
            if (write) {
                stored.set(decrypt(-12020, -14939), uuid);
                stored.save();
            } else {
                serviceHolder.setFresh(false);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            serviceHolder.setFresh(false);
        }
        if (serviceHolder.isDebugLevel(10)) {
            serviceHolder.log(decrypt(-11942, 29300) + uuid + '"');
        }
        this.serverUuid = uuid;
        this.tablePrefix = resourceLoader.getString(decrypt(-12013, -11655), "");
        this.debugMode = resourceLoader.getBoolean(decrypt(-11931, -15917), true);
        this.warnOnly = resourceLoader.getBoolean(decrypt(-11909, -2883), true);
        this.allowAll = resourceLoader.getBoolean(decrypt(-11896, 7124), true);
        this.idleTimeout = resourceLoader.getLong(decrypt(-12032, -27810), 20L);
        this.threads = resourceLoader.getInt(decrypt(-11949, -11442), 5);
        this.compression = resourceLoader.getBoolean(decrypt(-12003, 29349), true);
        this.async = resourceLoader.getBoolean(decrypt(-11985, -24809), true);
        this.logHiddenKicks = resourceLoader.getBoolean(decrypt(-11921, 12028), true);
        this.quiet = resourceLoader.getBoolean(decrypt(-12030, 2555), false);
        this.encrypted = resourceLoader.getBoolean(decrypt(-11894, 17197), true);
        this.cleanup = resourceLoader.getBoolean(decrypt(-11905, 23231), false);
        this.autoReconnect = resourceLoader.getBoolean(decrypt(-11907, -1371), true);
        this.statsEnabled = resourceLoader.getBoolean(decrypt(-11971, 12470), true);
        String[] excludedValues = listReader.getStringList(resourceLoader, decrypt(-12028, -12984), new String[0]);
        Collection lowerExcluded = new ArrayList<>(excludedValues.length);
        for (String value : excludedValues) {
            lowerExcluded.add(value.toLowerCase());
        }
        this.blockedTerms = (String[]) lowerExcluded.toArray(new String[0]);
        this.logQuery = resourceLoader.getBoolean(decrypt(-11994, 5223), true);
        this.pageSize = resourceLoader.getInt(decrypt(-11925, -7517), 10);
        this.sorted = resourceLoader.getBoolean(decrypt(-11917, -15751), false);
        this.closed = resourceLoader.getBoolean(decrypt(-11920, 8087), false);
        ConfigValues.Companion.setValue(resourceLoader.getInt(decrypt(-12004, -8991), 6));
        this.maxSize = resourceLoader.getInt(decrypt(-11919, 21001), 32);
        this.readOnly = resourceLoader.getBoolean(decrypt(-11983, 23327), false);
        this.wasWarned = resourceLoader.getBoolean(decrypt(-11947, 15210), false);
        this.failed = resourceLoader.getBoolean(decrypt(-11927, -14175), false);
        if (this.wasWarned) {
            bukkitPlugin.getLogger().warning(decrypt(-11906, 20401));
        }
        if (this.failed) {
            bukkitPlugin.getLogger().warning(decrypt(-11938, -16684));
        }
    }

    // decodes one entry of the string table on first use and caches it
    private static final String decrypt(int index, int seed) {
        int slot = (index ^ 0xffffd109) & 0xffff;
        if (decodeCache[slot] == null) {
            char[] chars = decodeTable[slot].toCharArray();
            int key;
            switch (chars[0] & 0xff) {
                case 0: key = 216; break;
                case 1: key = 46; break;
                case 2: key = 64; break;
                case 3: key = 151; break;
                case 4: key = 160; break;
                case 5: key = 176; break;
                case 6: key = 165; break;
                case 7: key = 232; break;
                case 8: key = 191; break;
                case 9: key = 31; break;
                case 10: key = 77; break;
                case 11: key = 0; break;
                case 12: key = 66; break;
                case 13: key = 224; break;
                case 14: key = 222; break;
                case 15: key = 169; break;
                case 16: key = 35; break;
                case 17: key = 87; break;
                case 18: key = 196; break;
                case 19: key = 230; break;
                case 20: key = 102; break;
                case 21: key = 189; break;
                case 22: key = 198; break;
                case 23: key = 44; break;
                case 24: key = 144; break;
                case 25: key = 237; break;
                case 26: key = 157; break;
                case 27: key = 135; break;
                case 28: key = 139; break;
                case 29: key = 242; break;
                case 30: key = 133; break;
                case 31: key = 166; break;
                case 32: key = 243; break;
                case 33: key = 187; break;
                case 34: key = 202; break;
                case 35: key = 1; break;
                case 36: key = 115; break;
                case 37: key = 179; break;
                case 38: key = 203; break;
                case 39: key = 76; break;
                case 40: key = 126; break;
                case 41: key = 241; break;
                case 42: key = 168; break;
                case 43: key = 148; break;
                case 44: key = 122; break;
                case 45: key = 134; break;
                case 46: key = 127; break;
                case 47: key = 206; break;
                case 48: key = 178; break;
                case 49: key = 159; break;
                case 50: key = 91; break;
                case 51: key = 96; break;
                case 52: key = 89; break;
                case 53: key = 101; break;
                case 54: key = 12; break;
                case 55: key = 170; break;
                case 56: key = 180; break;
                case 57: key = 21; break;
                case 58: key = 227; break;
                case 59: key = 29; break;
                case 60: key = 18; break;
                case 61: key = 193; break;
                case 62: key = 15; break;
                case 63: key = 130; break;
                case 64: key = 88; break;
                case 65: key = 225; break;
                case 66: key = 50; break;
                case 67: key = 163; break;
                case 68: key = 4; break;
                case 69: key = 253; break;
                case 70: key = 92; break;
                case 71: key = 45; break;
                case 72: key = 209; break;
                case 73: key = 81; break;
                case 74: key = 249; break;
                case 75: key = 251; break;
                case 76: key = 22; break;
                case 77: key = 105; break;
                case 78: key = 175; break;
                case 79: key = 131; break;
                case 80: key = 11; break;
                case 81: key = 110; break;
                case 82: key = 6; break;
                case 83: key = 69; break;
                case 84: key = 25; break;
                case 85: key = 98; break;
                case 86: key = 10; break;
                case 87: key = 252; break;
                case 88: key = 24; break;
                case 89: key = 238; break;
                case 90: key = 207; break;
                case 91: key = 228; break;
                case 92: key = 114; break;
                case 93: key = 108; break;
                case 94: key = 103; break;
                case 95: key = 233; break;
                case 96: key = 172; break;
                case 97: key = 158; break;
                case 98: key = 9; break;
                case 99: key = 78; break;
                case 100: key = 155; break;
                case 101: key = 204; break;
                case 102: key = 156; break;
                case 103: key = 57; break;
                case 104: key = 210; break;
                case 105: key = 161; break;
                case 106: key = 116; break;
                case 107: key = 138; break;
                case 108: key = 17; break;
                case 109: key = 223; break;
                case 110: key = 56; break;
                case 111: key = 97; break;
                case 112: key = 132; break;
                case 113: key = 48; break;
                case 114: key = 195; break;
                case 115: key = 219; break;
                case 116: key = 150; break;
                case 117: key = 200; break;
                case 118: key = 183; break;
                case 119: key = 136; break;
                case 120: key = 171; break;
                case 121: key = 140; break;
                case 122: key = 39; break;
                case 123: key = 244; break;
                case 124: key = 34; break;
                case 125: key = 72; break;
                case 126: key = 218; break;
                case 127: key = 70; break;
                case 128: key = 75; break;
                case 129: key = 14; break;
                case 130: key = 16; break;
                case 131: key = 217; break;
                case 132: key = 80; break;
                case 133: key = 99; break;
                case 134: key = 197; break;
                case 135: key = 229; break;
                case 136: key = 255; break;
                case 137: key = 28; break;
                case 138: key = 86; break;
                case 139: key = 153; break;
                case 140: key = 214; break;
                case 141: key = 71; break;
                case 142: key = 188; break;
                case 143: key = 104; break;
                case 144: key = 247; break;
                case 145: key = 220; break;
                case 146: key = 59; break;
                case 147: key = 40; break;
                case 148: key = 146; break;
                case 149: key = 84; break;
                case 150: key = 107; break;
                case 151: key = 123; break;
                case 152: key = 120; break;
                case 153: key = 63; break;
                case 154: key = 250; break;
                case 155: key = 186; break;
                case 156: key = 95; break;
                case 157: key = 121; break;
                case 158: key = 152; break;
                case 159: key = 211; break;
                case 160: key = 82; break;
                case 161: key = 49; break;
                case 162: key = 117; break;
                case 163: key = 27; break;
                case 164: key = 185; break;
                case 165: key = 174; break;
                case 166: key = 109; break;
                case 167: key = 142; break;
                case 168: key = 65; break;
                case 169: key = 184; break;
                case 170: key = 60; break;
                case 171: key = 124; break;
                case 172: key = 8; break;
                case 173: key = 106; break;
                case 174: key = 73; break;
                case 175: key = 74; break;
                case 176: key = 221; break;
                case 177: key = 212; break;
                case 178: key = 239; break;
                case 179: key = 26; break;
                case 180: key = 111; break;
                case 181: key = 240; break;
                case 182: key = 55; break;
                case 183: key = 145; break;
                case 184: key = 19; break;
                case 185: key = 226; break;
                case 186: key = 52; break;
                case 187: key = 141; break;
                case 188: key = 128; break;
                case 189: key = 167; break;
                case 190: key = 199; break;
                case 191: key = 62; break;
                case 192: key = 100; break;
                case 193: key = 3; break;
                case 194: key = 54; break;
                case 195: key = 248; break;
                case 196: key = 47; break;
                case 197: key = 93; break;
                case 198: key = 85; break;
                case 199: key = 143; break;
                case 200: key = 23; break;
                case 201: key = 194; break;
                case 202: key = 190; break;
                case 203: key = 5; break;
                case 204: key = 7; break;
                case 205: key = 201; break;
                case 206: key = 38; break;
                case 207: key = 254; break;
                case 208: key = 154; break;
                case 209: key = 147; break;
                case 210: key = 112; break;
                case 211: key = 164; break;
                case 212: key = 94; break;
                case 213: key = 119; break;
                case 214: key = 2; break;
                case 215: key = 61; break;
                case 216: key = 137; break;
                case 217: key = 42; break;
                case 218: key = 53; break;
                case 219: key = 235; break;
                case 220: key = 129; break;
                case 221: key = 236; break;
                case 222: key = 162; break;
                case 223: key = 30; break;
                case 224: key = 181; break;
                case 225: key = 58; break;
                case 226: key = 67; break;
                case 227: key = 245; break;
                case 228: key = 231; break;
                case 229: key = 215; break;
                case 230: key = 173; break;
                case 231: key = 213; break;
                case 232: key = 33; break;
                case 233: key = 79; break;
                case 234: key = 83; break;
                case 235: key = 37; break;
                case 236: key = 51; break;
                case 237: key = 246; break;
                case 238: key = 13; break;
                case 239: key = 177; break;
                case 240: key = 234; break;
                case 241: key = 20; break;
                case 242: key = 36; break;
                case 243: key = 32; break;
                case 244: key = 113; break;
                case 245: key = 205; break;
                case 246: key = 41; break;
                case 247: key = 43; break;
                case 248: key = 149; break;
                case 249: key = 182; break;
                case 250: key = 192; break;
                case 251: key = 118; break;
                case 252: key = 90; break;
                case 253: key = 208; break;
                case 254: key = 68; break;
                default: key = 125; break;
            }
            int evenKey = (seed & 0xff) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            int oddKey = ((seed & 0xffff) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            for (int i = 0; i < chars.length; i++) {
                char ch = chars[i];
                if (i % 2 == 0) {
                    chars[i] = (char) (ch ^ evenKey);
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ chars[i]) & 0xff;
                } else {
                    chars[i] = (char) (ch ^ oddKey);
                    oddKey = ((oddKey >>> 3 | oddKey << 5) ^ chars[i]) & 0xff;
                }
            }
            decodeCache[slot] = new String(chars).intern();
        }
        return decodeCache[slot];
    }
}
