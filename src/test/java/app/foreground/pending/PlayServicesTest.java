/*
 * Covers several pieces of the connection layer, each in isolation.
 * PendingResultRegistry.resolveAll fails pending results and completion sources, either just the
 * flagged ones or all of them. A RecordBase completion listener removes its source from the
 * registry when the task completes. Other cases cover the sign-out runnable, the handler callback
 * adapter, the sign-in preferences store, and the exact parcel layout of the remote request. A
 * pending MultiAdapter cancels its inner task.
 */
package app.foreground.pending;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import api.ApiException;
import app.dispatch.MultiAdapter;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import service.ResultCallback;
import signin.SignInStore;
import tasks.CompletionSource;
import tasks.TaskImpl;

/** J14: pending results, sign-out, connection messages, the sign-in store and the remote request. */
@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
  /**
   * The subclass gives the client a known class name, which the sign-out reason embeds.
   */
  static class DriveClient extends X2.a_2.e_2 {}

  @Test
  public void resolveAllFailsFlaggedEntriesThenAllAndCompletionDropsListeners() {
    PendingResultRegistry registry = new PendingResultRegistry();
    BasePendingResult flagged = new BasePendingResult();
    BasePendingResult plain = new BasePendingResult();
    // The boolean value marks whether a non-forced resolveAll fails that entry. The same rule
    // applies to the listeners map.
    registry.pendingResults.put(flagged, true);
    registry.pendingResults.put(plain, false);
    u3.g_2 flaggedSrc = new u3.g_2();
    u3.g_2 plainSrc = new u3.g_2();
    registry.listeners.put(flaggedSrc, true);
    registry.listeners.put(plainSrc, false);
    // Each RecordBase listener removes its own source from registry.listeners when that task
    // completes, which is how the flagged one disappears below.
    flaggedSrc.a.addOnCompleteListener(new RecordBase(registry, flaggedSrc));
    plainSrc.a.addOnCompleteListener(new RecordBase(registry, plainSrc));

    Status interrupted = new Status(14, "interrupted", null);
    registry.resolveAll(false, interrupted);
    assertSame(interrupted, flagged.result);
    assertNull(plain.result);
    assertSame(interrupted, ((ApiException) flaggedSrc.a.getException()).status);
    assertFalse(plainSrc.a.isComplete());
    assertFalse(registry.listeners.containsKey(flaggedSrc));
    assertTrue(registry.listeners.containsKey(plainSrc));
    // Resolving does not remove pending results from the map; both entries remain.
    assertEquals(2, registry.pendingResults.size());

    Status shutdown = new Status(8, "shutdown", null);
    // Passing true fails every remaining entry, even unflagged ones, with the shutdown status.
    registry.resolveAll(true, shutdown);
    assertSame(shutdown, plain.result);
    assertSame(shutdown, ((ApiException) plainSrc.a.getException()).status);
    assertTrue(registry.listeners.isEmpty());
  }

  @Test
  public void signOutHandlerMessagesAndStoreRead() {
    DriveClient client = new DriveClient();
    new SignOutRunnable(new MultiAdapter(new Y2.x_2(client))).run();
    assertEquals(List.of(DriveClient.class.getName() + " disconnecting because it was signed out."),
        client.disconnectReasons);
    assertFalse(client.connected);

    List<Message> got = new ArrayList<>();
    // Message.obtain copies each message, because the looper recycles the original once it has
    // been handled.
    Handler handler = new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m)));
    HandlerCallbackAdapter adapter = new HandlerCallbackAdapter(new Y2.d_2(handler));
    adapter.a(true);
    adapter.a(false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, got.size());
    // Both calls post a message with what 1 and the boolean as obj, in call order.
    assertEquals(1, got.get(0).what);
    assertEquals(Boolean.TRUE, got.get(0).obj);
    assertEquals(Boolean.FALSE, got.get(1).obj);

    Context context = RuntimeEnvironment.getApplication();
    // The store reads from this preferences file; commit writes synchronously, so the value is
    // there before the read.
    context.getSharedPreferences("com.google.android.gms.signin", 0).edit().putString("account", "a@b").commit();
    SignInStore store = new SignInStore(context);
    assertEquals("a@b", store.readString("account"));
    assertNull(store.readString("missing"));
  }

  @Test
  public void requestIsTransactedWithCodeTwoTokenFirstAndPendingCallCancels() {
    List<Object> seen = new ArrayList<>();
    Binder remote = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        seen.add(code);
        // enforceInterface consumes the interface token, which must equal "signin.service". The
        // reads below must follow the exact order in which the client wrote them.
        data.enforceInterface("signin.service");
        seen.add(data.readStrongBinder());
        seen.add(data.readInt());
        seen.add(data.readBundle(getClass().getClassLoader()).getString("scope"));
        seen.add(data.readStrongBinder());
        reply.writeNoException();
        return true;
      }
    };
    Bundle values = new Bundle();
    values.putString("scope", "email");
    CompletionSource<Object> source = new CompletionSource<>();
    new MultiAdapter(new service.Request(values))
        .writeToParcel(new service.ServiceClient(new service.ServiceStub(remote, "signin.service")), source);
    assertEquals(5, seen.size());
    assertEquals(2, seen.get(0));
    assertSame(source, ((ResultCallback) seen.get(1)).source);
    assertEquals(1, seen.get(2));
    assertEquals("email", seen.get(3));
    // After the callback binder, the int 1 and the bundle, the request writes a null binder last.
    assertNull(seen.get(4));

    MultiAdapter pending = new MultiAdapter(18);
    pending.cancelPending();
    // The pending adapter's target is another MultiAdapter, whose target is the task that
    // cancelPending completes with a null result.
    TaskImpl<?> task = (TaskImpl<?>) ((MultiAdapter) pending.target).target;
    assertTrue(task.isComplete());
    assertNull(task.getResult());
  }
}
