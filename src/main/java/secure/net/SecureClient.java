/*
 * Wraps an SdkConnection and relays its events to an EventSink. The constructor creates the
 * connection, then loads a session id from private shared preferences. If the app version or
 * client id is absent or has changed, it stores a new random session id together with a checksum
 * computed by the connection. Otherwise it checks the stored values against a recomputed checksum.
 * Most getters return an empty string while there is no connection, but getLocalIp and
 * getPeerAddress recreate it first. localIp, parsed from a connection reply, serves as the
 * threshold in log.
 */
package secure.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.nsoftware.ipworks3ds.sdk.exception.InvalidInputException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKRuntimeException;

import hs.EventSink;

import java.util.List;
import java.util.TooManyListenersException;
import java.util.UUID;

public class SecureClient implements SecureClientListener {
	/**
	 * Sent to the connection in createClient, after the initial options and before the rest.
	 */
	public static final String licenseKey = StringDecoder.decode(0, 29, 7);

	public static final String PREFS_NAME = StringDecoder.decode(29, 23, 81);
	public static final String PREF_SESSION_ID = StringDecoder.decode(52, 19, 7);
	public static final String PREF_CLIENT_ID = StringDecoder.decode(71, 21, 9);
	public static final String PREF_APP_VERSION = StringDecoder.decode(92, 21, 58);
	public static final String PREF_CHECKSUM = StringDecoder.decode(113, 21, 32);

	public Context context;
	public final EventSink listener;
	public int localIp;
	public SdkConnection connection;
	public List<Route> routes;
	public ClientConfig config;
	public String sessionId;
	public RouteParser routeParser;

	public SecureClient(Context context, EventSink listener, ClientConfig config) {
		this.context = context;
		this.listener = listener;
		this.config = config;
		routeParser = new RouteParser(this.config);

		// The connection must exist before computeChecksum can run below.
		createClient(context, config.productKey); //may throw exception

		String appVersion = "";
		try {
			// On any failure appVersion stays empty, and that empty value is what gets compared
			// with the stored version.
			appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception ex3) { }

		ensureClient();
		String clientId = connection.clientId();

		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String sessionId = getPref(prefs, PREF_SESSION_ID);
		String oldAppVersion = prefs.getString(PREF_APP_VERSION, null);
		String oldDeviceId = prefs.getString(PREF_CLIENT_ID, null);
		String oldChecksum = prefs.getString(PREF_CHECKSUM, null);
		// This branch covers a first run or a change. For example, after an update the versionName
		// differs, so a new lowercase UUID replaces the old session. Each key is committed
		// separately.
		if (oldAppVersion == null || oldDeviceId == null || !appVersion.equals(oldAppVersion) || !clientId.equals(oldDeviceId)) {
			sessionId = UUID.randomUUID().toString().toLowerCase();
			String newChecksum = computeChecksum(sessionId, appVersion, clientId);
			prefs.edit().putString(PREF_SESSION_ID, sessionId).commit();
			prefs.edit().putString(PREF_APP_VERSION, appVersion).commit();
			prefs.edit().putString(PREF_CLIENT_ID, clientId).commit();
			prefs.edit().putString(PREF_CHECKSUM, newChecksum).commit();
		}
		else {
			// Stored values are kept only while their checksum still matches.
			if (sessionId == null || oldChecksum == null || !computeChecksum(sessionId, oldAppVersion, oldDeviceId).equals(oldChecksum)) {
				prefs.edit().remove(PREF_SESSION_ID).commit();
				prefs.edit().remove(PREF_APP_VERSION).commit();
				prefs.edit().remove(PREF_CLIENT_ID).commit();
				prefs.edit().remove(PREF_CHECKSUM).commit();
				// All four keys are removed before throwing, so the next construction finds no
				// stored version and takes the first-run branch.
				throw new SDKRuntimeException(StringDecoder.decode(339, 25, 45));
			}
		}

		// The field is assigned only after the stored or new values have passed the checks above.
		this.sessionId = sessionId;
	}

	public String getLocalIp() {
		SecureClient.this.ensureClient();
		// If Settings contains localIp, return it. Otherwise, if localHost is not the empty string
		// return it, else return localName.

		String localIpValue = SecureClient.this.connection.settings.localIp.get();
		// The local IP is tried first, then the local host, then the local name.
		if (localIpValue.length() > 0)
			return localIpValue;
		String localHostValue = SecureClient.this.connection.settings.localHost.get();
		if (localHostValue.length() > 0)
			return localHostValue;
		else
			return SecureClient.this.connection.settings.localName.get();
	}

	public String getAuthUser() {
		if (connection == null)
			return "";
		return connection.settings.authUser.get();
	}

	public String getClientId() {
		if (connection == null)
			return "";
		return connection.settings.clientId.get();
	}

	/**
	 * Any failure of the closing command is ignored. The connection is dropped anyway, and
	 * ensureClient will create a new one later.
	 */
	public void disconnect() {
		if (connection != null) {
			try {
				connection.command(StringDecoder.decode(134, 18, 58));
			} catch (Exception generatedException) { }
			connection = null;
		}
	}

	public String getHostName() {
		if (connection == null)
			return "";
		return connection.settings.hostName.get();
	}

	public String getPeerAddress() {
		SecureClient.this.ensureClient();
		// If Settings contains PeerAddress, return it. Otherwise, if PeerHost is not the empty string
		// return it, else return PeerName.

		String peerAddressValue = SecureClient.this.connection.settings.peerAddress.get();
		if (peerAddressValue.length() > 0)
			return peerAddressValue;
		String peerHostValue = SecureClient.this.connection.settings.peerHost.get();
		if (peerHostValue.length() > 0)
			return peerHostValue;
		else
			return SecureClient.this.connection.settings.peerName.get();
	}

	public int getTimeoutSeconds() {
		// Returned when the connection is null, because that exception is caught, or when the
		// reply is not an integer.
		int defaultValue = 300;
		try {
			return Integer.parseInt(connection.command(StringDecoder.decode(196, 22, 99)));
		} catch (Exception ex) { }

		return defaultValue;
	}

	public String getServerName() {
		if (connection == null)
			return "";
		return connection.settings.serverName.get();
	}

	public String getLastError() {
		if (connection == null)
			return "";
		return connection.settings.lastError();
	}

	public void ensureClient() {
		if (connection == null)
			createClient(context, config.productKey);
	}

	/**
	 * Options starting with the 4-character prefix run when initial is true, and all others run
	 * when it is false, so createClient runs each option once. A failing option is reported with
	 * its text appended.
	 */
	public final void applyOptions(boolean initial) {
		List<String> opts = config.options;
		if (opts == null)
			return;

		for (String opt : opts) {
			if (initial == opt.startsWith(StringDecoder.decode(275, 4, 42))) {
				try {
					connection.command(opt);
				} catch (SdkException ex) {
					throw new InvalidInputException(StringDecoder.decode(279, 33, 119) + opt, ex);
				}
			}
		}
	}

	/**
	 * The route name is set even for a null or empty spec, and in that case the route list is left
	 * untouched.
	 */
	public void setRoute(String routeSpec) throws SdkException {
		ensureClient();
		connection.setRouteName(routeSpec);

		if (routeSpec == null || routeSpec.length() == 0)
			return;

		try {
			// The entry list is cleared and refilled, so earlier entries do not survive a new
			// spec.
			connection.getRoutes().clear();
			for (RouteEntry route : routeParser.parseEntries(routeSpec)) {
				connection.getRoutes().add(route);
			}
		} catch (SdkException ex) {
			throw new SdkRuntimeException(StringDecoder.decode(218, 24, 77) + routeSpec, ex);
		}

		try {
			connection.setRoute(routeParser.parseRoute(routeSpec));
		} catch (SdkException ex) {
			throw new SdkRuntimeException(StringDecoder.decode(242, 33, 51) + routeSpec, ex);
		}
	}

	/**
	 * The order of steps is initial options, listener, license command, remaining options, and
	 * then the log level.
	 */
	public final void createClient(Context context, String productKey) {
		connection = new SdkConnection(context, productKey);

		applyOptions(true);

		try {
			connection.setListener(this);
		} catch (TooManyListenersException e1) { }

		try {
			connection.command(StringDecoder.decode(312, 19, 48) + licenseKey);
		} catch (SdkException ex) {
			throw new SdkRuntimeException(ex);
		}

		applyOptions(false);

		try {
			localIp = Integer.parseInt(connection.command(StringDecoder.decode(331, 8, 122)));
		} catch (SdkException e) {
			throw new SdkRuntimeException(e);
		} catch (NumberFormatException ex2) { }
	}

	public void setEnabled(boolean enabled) throws SdkException {
		if (connection != null)
			connection.setOptions(enabled);
	}

	/**
	 * The connection computes the value from a fixed prefix followed by the three strings joined
	 * with no separators, so a connection must already exist.
	 */
	public final String computeChecksum(String eventId, String appVersion, String deviceId) {
		String data = StringDecoder.decode(364, 20, 7) + eventId + appVersion + deviceId;
		try {
			return connection.command(data);
		} catch (SdkException ex2) { }
		throw new SDKRuntimeException(StringDecoder.decode(384, 39, 105));
	}

	public static String getPref(SharedPreferences prefs, String key) {
		// Returns null when the key is absent.
		String value = prefs.getString(key, null);
		return value;
	}

	public String execute(String command) throws SdkException {
		if (connection == null)
			return "";

		String result = connection.command(command);

		return result;
	}

	public void log(int level, String logType, String data) {
		// A message is forwarded only when its level is at most localIp, and exceptions from the
		// listener are swallowed.
		if (localIp >= level && listener != null) {
			try {
				listener.fireLog(level, logType, data);
			} catch (Exception ex) {
			}
		}
	}

	@Override
	public void onData(DataEvent arg) {
		if (listener != null)
			listener.dataReceived(arg.data);
	}

	@Override
	public void onHeader(HeaderEvent arg) {
		if (listener != null)
			listener.headerReceived(arg.header);
	}

	@Override
	public void onTrace(TraceEvent arg) {
		// Trace events are always logged at level 1, with the category placed in brackets before
		// the message.
		if (listener != null)
			listener.fireLog(1, StringDecoder.decode(423, 15, 32) + arg.category + "] " + arg.message, LogTags.TRACE);
	}

	@Override
	public void onLog(LogEvent arg) {
		if (listener != null)
			listener.fireLog(arg.level, arg.message, arg.tag);
	}

	@Override
	public void onSslServerAuth(SslServerAuthEvent callbackArg) {
		if (listener != null) {
			// A one-element array lets the listener change the accept decision, which is then
			// copied back to the event.
			boolean[] accept = { callbackArg.accept } ;
			listener.fireSSLServerAuthentication(callbackArg.address, callbackArg.port, callbackArg.certificate, callbackArg.status, accept);
			callbackArg.accept = accept[0];
		}
	}

	@Override
	public void onSslStatus(SslStatusEvent callbackArg) {
		if (listener != null) {
			listener.fireSSLStatus(callbackArg.message);
		}
	}
}
