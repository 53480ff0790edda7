/*
 * Multi-purpose record whose constructor fixes kind, and kind decides how payload and context are
 * read. Kind 0 pairs a PendingResultRegistry with a listener and removes it on task completion.
 * Kind 1 is a polynomial over a d5.a_2 field, with coefficients highest degree first, supporting
 * evaluate, addPoly, scale and toString. Kind 5 turns a Flutter MethodCall into an Intent for one
 * of three foreground services. Other kinds hold a HashMap in context that getUnmodifiableMap
 * snapshots once, or wrap a flow in collect.
 */
package app.foreground.pending;

import Z.m_2$c;

import android.content.Context;
import android.content.Intent;

import com.inspectorcloud.foreground_service.foreground_services.concrete.DownloadForegroundService;
import com.inspectorcloud.foreground_service.foreground_services.concrete.LocationForegroundService;
import com.inspectorcloud.foreground_service.foreground_services.concrete.UploadForegroundService;

import io.flutter.plugin.common.MethodCall;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import service.IntentProvider;

public final class RecordBase implements u3.c_2, IntentProvider, Flow {
  /**
   * Set once per constructor; methods do not check it, so calling a method meant for another kind
   * fails with a ClassCastException.
   */
  public final int kind;
  public Object payload;
  public Object context;

  /**
   * Kind 0: when a() runs, the listener held in context is dropped from registry.listeners.
   */
  public RecordBase(PendingResultRegistry registry, u3.g_2 completionSource) {
    this.kind = 0;
    this.payload = registry;
    this.context = completionSource;
  }

  /**
   * Kind 1: leading zeros are stripped so that degree() is the true degree, e.g. {0,0,3,5} becomes
   * {3,5} with degree 1 and all zeros become {0}; an empty array throws.
   */
  public RecordBase(d5.a_2 field, int[] coefficients) {
    this.kind = 1;
    if (coefficients.length == 0) {
      throw new IllegalArgumentException();
    }
    this.context = field;
    int coefficientsLength = coefficients.length;
    if (coefficientsLength > 1 && coefficients[0] == 0) {
      // Leading term must be non-zero for anything except the constant polynomial "0"
      int firstNonZero = 1;
      while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
        firstNonZero++;
      }
      if (firstNonZero == coefficientsLength) {
        this.payload = new int[]{0};
      } else {
        this.payload = new int[coefficientsLength - firstNonZero];
        System.arraycopy(coefficients, firstNonZero, this.payload, 0, ((int[])this.payload).length);
      }
    } else {
      // The caller's array is stored as given, without copying.
      this.payload = coefficients;
    }
  }

  /**
   * Kind 4 leaves context null; any other kind gets an empty HashMap for getUnmodifiableMap to
   * snapshot.
   */
  public RecordBase(int kind) {
    this.kind = kind;
    switch (kind) {
      case 4 -> {
      }
      default -> this.context = new HashMap<>();
    }
  }

  public RecordBase(Context context, MethodCall call) {
    this.kind = 5;
    this.context = context;
    this.payload = call;
  }

  public RecordBase(Object context, Serializable payload, int kind) {
    this.kind = kind;
    this.context = context;
    this.payload = payload;
  }

  @Override
  public final String toString() {
    // Kind 1 prints terms from highest degree, e.g. {1,0,c} where field.b[c] is 3 gives "x^2 +
    // a^3"; coefficient 1 is omitted except on the constant term.
    switch (this.kind) {
      case 1 -> {
        if (isZero()) {
          return "0";
        }
        // The capacity is only a starting estimate of eight characters per degree.
        StringBuilder result = new StringBuilder(8 * degree());
        for (int degree = degree(); degree >= 0; degree--) {
          int coefficient = coefficient(degree);
          if (coefficient != 0) {
            if (coefficient < 0) {
              if (degree == degree()) {
                result.append("-");
              } else {
                result.append(" - ");
              }
              coefficient = -coefficient;
            } else {
              if (result.length() > 0) {
                result.append(" + ");
              }
            }
            if (degree == 0 || coefficient != 1) {
              d5.a_2 field = (d5.a_2) this.context;
              if (coefficient == 0) {
                throw new IllegalArgumentException();
              }
              int alphaPower = field.b[coefficient];
              if (alphaPower == 0) {
                result.append('1');
              } else if (alphaPower == 1) {
                result.append('a');
              } else {
                result.append("a^");
                result.append(alphaPower);
              }
            }
            if (degree != 0) {
              if (degree == 1) {
                result.append('x');
              } else {
                result.append("x^");
                result.append(degree);
              }
            }
          }
        }
        return result.toString();
      }
      default -> {
        return super.toString();
      }
    }
  }

  /**
   * Drops both references, after which the kind-specific methods fail.
   */
  public void clear() {
    this.context = null;
    this.payload = null;
  }

  @Override
  public void a(u3.q_2 task) {
    ((PendingResultRegistry) this.payload).listeners.remove((u3.g_2) this.context);
  }

  /**
   * The "type" argument picks the service class; an unknown type throws, and a null one fails the
   * string switch with a NullPointerException.
   */
  @Override
  public Intent createIntent() {
    MethodCall call = (MethodCall) this.payload;
    String type = (String) call.argument("type");
    Class serviceClass;
    switch (type) {
      case "upload" -> serviceClass = UploadForegroundService.class;
      case "download" -> serviceClass = DownloadForegroundService.class;
      case "location" -> serviceClass = LocationForegroundService.class;
      default -> throw new IllegalArgumentException("Unsupported type: ".concat(type));
    }
    Intent intent = new Intent((Context) this.context, serviceClass);
    // Channel id and name are always put, even when null, while icon, title, text and show_badge
    // are added only when present.
    intent.putExtra("channel_id", (String) call.argument("channel_id"));
    intent.putExtra("channel_name", (String) call.argument("channel_name"));
    intent.putExtra("type", type);
    String icon = (String) call.argument("icon");
    if (icon != null) {
      intent.putExtra("icon", icon);
    }
    String title = (String) call.argument("title");
    if (title != null) {
      intent.putExtra("title", title);
    }
    String text = (String) call.argument("text");
    if (text != null) {
      intent.putExtra("text", text);
    }
    Boolean showBadge = (Boolean) call.argument("show_badge");
    if (showBadge != null) {
      intent.putExtra("show_badge", showBadge.booleanValue());
    }
    return intent;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    Ref.ObjectRef ref = new Ref.ObjectRef();
    z6.j_2 wrappedCollector = new z6.j_2(ref, collector, (m_2$c) this.payload);
    Object collectResult = ((z6.k_2) this.context).collect(wrappedCollector, continuation);
    // The suspension marker must pass through unchanged so the caller suspends; any other result
    // becomes Unit.INSTANCE.
    return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : Unit.INSTANCE;
  }

  /**
   * Horner's form: starting from the highest coefficient, each step combines the running value
   * with point through the field's b and XORs in the next coefficient; point 0 just returns the
   * constant term.
   */
  public int evaluate(int point) {
    if (point == 0) {
      return coefficient(0);
    }
    int[] coefficients = (int[])this.payload;
    if (point == 1) {
      // Just the sum of the coefficients
      int result = 0;
      for (int coefficient : coefficients) {
        result ^= coefficient;
      }
      return result;
    }
    int result2 = coefficients[0];
    int size = coefficients.length;
    for (int i = 1; i < size; i++) {
      result2 = ((d5.a_2) this.context).b(point, result2) ^ coefficients[i];
    }
    return result2;
  }

  /**
   * Degrees count from the end of the array, so for {3,5} coefficient(1) is 3 and coefficient(0)
   * is 5; a degree beyond degree() throws ArrayIndexOutOfBoundsException.
   */
  public int coefficient(int degree) {
    return ((int[])this.payload)[((int[])this.payload).length - 1 - degree];
  }

  public int degree() {
    return ((int[])this.payload).length - 1;
  }

  /**
   * The first call copies the context map and caches the copy, so later changes to that map are
   * not seen; synchronization keeps concurrent first calls from building two snapshots.
   */
  public final synchronized Map getUnmodifiableMap() {
    if (this.payload == null) {
      this.payload = Collections.unmodifiableMap(new HashMap((HashMap)this.context));
    }
    return (Map)this.payload;
  }

  public boolean isZero() {
    // Correct only because the constructor normalises: only the {0} polynomial keeps a leading
    // zero.
    return ((int[])this.payload)[0] == 0;
  }

  /**
   * Coefficients are XORed aligned at the constant end, e.g. {1,2,3} plus {4,5} gives {1,2^4,3^5}
   * = {1,6,6}.
   */
  public RecordBase addPoly(RecordBase other) {
    if (!((d5.a_2) this.context).equals((d5.a_2) other.context)) {
      throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
    }
    // A zero operand returns the other instance itself rather than a new one.
    if (isZero()) {
      return other;
    }
    if (other.isZero()) {
      return this;
    }
    int[] smallerCoefficients = (int[])this.payload;
    int[] largerCoefficients = (int[])other.payload;
    if (smallerCoefficients.length > largerCoefficients.length) {
      int[] temp = smallerCoefficients;
      smallerCoefficients = largerCoefficients;
      largerCoefficients = temp;
    }
    int[] sumDiff = new int[largerCoefficients.length];
    int lengthDiff = largerCoefficients.length - smallerCoefficients.length;
    System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff);
    for (int i = lengthDiff; i < largerCoefficients.length; i++) {
      sumDiff[i] = smallerCoefficients[i - lengthDiff] ^ largerCoefficients[i];
    }
    // The constructor strips any leading terms that cancelled to zero.
    return new RecordBase((d5.a_2) this.context, sumDiff);
  }

  /**
   * Factor 0 returns the field's c and factor 1 returns this; otherwise each coefficient goes
   * through the field's b with factor.
   */
  public RecordBase scale(int factor) {
    if (factor == 0) {
      return ((d5.a_2) this.context).c;
    }
    if (factor == 1) {
      return this;
    }
    int[] coefficients = (int[])this.payload;
    int[] product = new int[coefficients.length];
    for (int i = 0; i < product.length; i++) {
      product[i] = ((d5.a_2) this.context).b(coefficients[i], factor);
    }
    return new RecordBase((d5.a_2) this.context, product);
  }

}
