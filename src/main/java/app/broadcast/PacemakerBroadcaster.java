/*
 * Sends this app's priority settings and client identifiers to other apps through explicit
 * broadcasts. A constructor or a direct call to sendBroadcasts picks one of two paths. The
 * pacemaker path serializes and encrypts a ConfigResponse with a fresh IV and sends it under two
 * action names. The identifier path sends the init GUID, the tag and a reflectively fetched
 * context string, and only to receivers holding CDOID_PERMISSION. Both paths end in
 * broadcastToReceivers, which finds the matching receivers and addresses each one explicitly.
 */
package app.broadcast;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.calldorado.android.CalldoradoApplication;
import com.calldorado.android.ClientConfig;
import com.calldorado.android.DebugLog;
import com.calldorado.data.ClidStore;
import com.calldorado.data.ConfigResponse;
import com.calldorado.data.PriorityConfig;

import core.EncryptionProvider;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.List;
import java.util.Random;

public class PacemakerBroadcaster {

  // Key used by decodeString
  public static long stringKey = -3820211130354080060L;

  // Encoded data read by decodeName
  public static final byte[] NAME_TABLE = new byte[]{};

  public static final String TAG = PacemakerBroadcaster.class.getSimpleName();

  // Signature permission (manifest) a receiver must hold to be handed the client identifier
  public static final String CDOID_PERMISSION = "com.galrifen.message.permission.CDOID";

  /**
   * The from argument is only logged; this always takes the pacemaker path, ignoring tag and
   * action.
   */
  public PacemakerBroadcaster(Context context, String from) {
	DebugLog.e(TAG, "from = " + from);
	sendBroadcasts(context, null, null, true);
  }

  /**
   * Takes the identifier path; a null action sends both the CDOID and WHITELABEL_ID intents.
   */
  public PacemakerBroadcaster(Context context, String tag, String action) {
	DebugLog.e(TAG, "from 2 tag = " + tag + ", action = " + action);
	sendBroadcasts(context, tag, action, false);
  }

  public static void sendBroadcasts(Context context, String tag, String action, boolean pacemaker) {
	DebugLog.debug(TAG, "*****************Broadcasting prio change********************");
	if (pacemaker){

	  PriorityConfig priorityConfig = CalldoradoApplication.getInstance(context).getPriorityStore().getPriorityConfig();
	  ClidStore clidStore = CalldoradoApplication.getInstance(context).getClientConfig().getPackageInfo();
	  ConfigResponse payload = new ConfigResponse();
	  payload.setPriorityConfig(priorityConfig);
	  payload.setClidStore(clidStore);

	  // A new 16-byte IV is drawn on each call and sent beside the ciphertext, so the receiver
	  // needs both extras to decrypt.
	  Random random = new SecureRandom();
	  byte[] iv = new byte[16];
	  random.nextBytes(iv);

	  final byte[] encryptedPayload = EncryptionProvider.createCipher(decodeString(
			  "").intern(),
			  decodeString("").intern().getBytes(), iv)
			  .process(ConfigResponse.serialize(payload).toString()
					  .getBytes());

	  // Both pacemaker intents share one ciphertext and IV and pass a null permission, so any
	  // matching receiver gets them.
	  final Intent pacemakerIntent = new Intent("com.calldorado.android.intent.PACEMAKER");
	  pacemakerIntent.putExtra("CALLDORADO_PACKAGES_EXTRA", encryptedPayload);
	  pacemakerIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_2", iv);
	  pacemakerIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_3", CalldoradoApplication.getInstance(context).getClientConfig().getCfgGuid());
	  broadcastToReceivers(context, pacemakerIntent, null);

	  final Intent shortPacemakerIntent = new Intent("PACEMAKER");
	  shortPacemakerIntent.putExtra("PACKAGES_EXTRA", encryptedPayload);
	  shortPacemakerIntent.putExtra("PACKAGES_EXTRA_2", iv);
	  shortPacemakerIntent.putExtra("PACKAGES_EXTRA_3", CalldoradoApplication.getInstance(context).getClientConfig().getCfgGuid());
	  broadcastToReceivers(context, shortPacemakerIntent, null);
	  return;
	}


	//Broadcast the CDOID to the applications that hold the CDOID permission
	final ClientConfig config = CalldoradoApplication.getInstance(context).getClientConfig();

	// Each extra is put under a prefixed and an unprefixed key, so receivers reading either naming
	// find the same values.
	if (action != null) {

	  final Intent actionIntent = new Intent(action);
	  actionIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_4", config.getCfgGuidInit());
	  actionIntent.putExtra("PACKAGES_EXTRA_4", config.getCfgGuidInit());
	  actionIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
	  actionIntent.putExtra("PACKAGES_EXTRA_5", tag);
	  // queryContextString runs separately for each extra, repeating the reflective lookup; it can
	  // throw, which ends the whole broadcast.
	  actionIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", queryContextString(context));
	  actionIntent.putExtra("PACKAGES_EXTRA_6", queryContextString(context));
	  broadcastToReceivers(context, actionIntent, CDOID_PERMISSION);
	}

	else {

	  final Intent cdoidIntent = new Intent("com.calldorado.android.intent.CDOID");
	  cdoidIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_4", config.getCfgGuidInit());
	  cdoidIntent.putExtra("PACKAGES_EXTRA_4", config.getCfgGuidInit());
	  cdoidIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
	  cdoidIntent.putExtra("PACKAGES_EXTRA_5", tag);
	  cdoidIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", queryContextString(context));
	  cdoidIntent.putExtra("PACKAGES_EXTRA_6", queryContextString(context));
	  broadcastToReceivers(context, cdoidIntent, CDOID_PERMISSION);
	  final Intent whitelabelIntent = new Intent("WHITELABEL_ID");
	  whitelabelIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_4", config.getCfgGuidInit());
	  whitelabelIntent.putExtra("PACKAGES_EXTRA_4", config.getCfgGuidInit());
	  whitelabelIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_5", tag);
	  whitelabelIntent.putExtra("PACKAGES_EXTRA_5", tag);
	  whitelabelIntent.putExtra("CALLDORADO_PACKAGES_EXTRA_6", queryContextString(context));
	  whitelabelIntent.putExtra("PACKAGES_EXTRA_6", queryContextString(context));
	  broadcastToReceivers(context, whitelabelIntent, CDOID_PERMISSION);

	}

  }


  public static void broadcastToReceivers(final Context context, final Intent intent, final String permission) {
	// Flags 0 queries manifest-registered receivers for this action; a receiver registered only at
	// runtime is not in the list.
	final List<ResolveInfo> resolveInfos = context.getPackageManager().queryBroadcastReceivers(intent, 0);

	if (resolveInfos == null) {
	  return;
	}

	DebugLog.e(TAG, "receiverMatches=" + resolveInfos.size());
	DebugLog.e(TAG, "intent=" + intent.toString());

	for (ResolveInfo resolveInfo : resolveInfos) {
	  DebugLog.e(TAG, "resolveInfo=" + resolveInfo.toString());
	  final ActivityInfo activityInfo = resolveInfo.activityInfo;
	  // Setting the component makes each send explicit to one receiver. The same Intent is reused,
	  // so after the loop it still points at the last receiver.
	  intent.setComponent(new ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name));
	  // When permission is non-null, only a receiver holding it gets the broadcast.
	  context.sendBroadcast(intent, permission);
	}
  }

  // Decodes a hidden string: the first four chars of the deciphered data act as the XOR key for the rest
  public static String decodeString(String encoded) {
	char[] chars = null;
	if (encoded != null) {
	  chars = encoded.toCharArray();
	}
	// A null input passes a null array on to StringCipher.decrypt.
	char[] decoded = StringCipher.decrypt(stringKey, chars);
	for (int i = 4; i < decoded.length; i++) {
	  // Besides the four-char key, each char is also XORed with (i - 4) * stringKey, cast down to
	  // a char, so equal plaintext chars at different positions encode differently.
	  decoded[i] = (char) (decoded[i] ^ decoded[i % 4] ^ (i - 4) * stringKey);
	}
	// The returned string leaves out the four key chars, so it is four chars shorter than the
	// decrypted array.
	return new String(decoded, 4, decoded.length - 4);
  }

  // Builds a name from NAME_TABLE, used for reflective lookups
  public static String decodeName(short base, byte lengthSeed, byte start) {
	int index = start + 5;
	byte[] table = NAME_TABLE;
	// Output length comes from lengthSeed alone; for example, lengthSeed 1 gives 23 - 9 = 14
	// bytes.
	int length = 23 - lengthSeed * 9;
	int value = 103 - base * 6;
	byte[] result = new byte[length];
	int last = length - 1;
	int position = 0;
	if (table == null) {
	  value = last + -index - 8;
	}
	while (true) {
	  index++;
	  // Each byte is written before the next table byte is read, so the last position returns
	  // without reading past it. Every later value is the previous value minus the table byte
	  // minus 8.
	  result[position] = (byte) value;
	  if (position == last) {
		// The hibyte constructor takes each byte as the low eight bits of a char, with high byte
		// 0.
		return new String(result, 0);
	  }
	  byte next = table[index];
	  position++;
	  value = value + -next - 8;
	}
  }

  // Calls a no-argument String method on the context, resolved by reflection
  private static String queryContextString(Context context) {
	try {
	  byte classSeed = (byte) (NAME_TABLE[6] - 1);
	  byte classStart = NAME_TABLE[0];
	  Class<?> targetClass = Class.forName(decodeName(classSeed, classStart, (byte) (classStart - 1)));
	  byte methodSeed = NAME_TABLE[0];
	  Method method = targetClass.getMethod(decodeName(methodSeed, (byte) (methodSeed + 1), (byte) -NAME_TABLE[5]), (Class<?>[]) null);
	  // The method is looked up with no parameter types and invoked on the context with no
	  // arguments; its result is cast to String.
	  return (String) method.invoke(context, (Object[]) null);
	} catch (Throwable e) {
	  // An exception thrown by the invoked method arrives wrapped, so its cause is rethrown rather
	  // than the wrapper.
	  Throwable cause = e.getCause();
	  if (cause != null) {
		throw sneakyThrow(cause);
	  }
	  throw sneakyThrow(e);
	}
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
	// sees the catch block end. The method itself never returns.
	throw (T) thrown;
  }
}
