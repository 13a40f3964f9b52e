/*
 * Static holder of two n_2 instances, a_4 and b_4, filled from nested holder classes when this
 * class is initialized. Each nested class builds one instance in its own static field. The
 * initializer reads each holder's field, requires it to be non-null, and on any throwable rethrows
 * what m.b.a.e.h.d_2.c returns for it. Holders b and c are checked but not stored.
 */
package m.b.a.g;

import java.util.Objects;

import m.b.a.a.n_2;
import m.b.a.e.g.e;
import m.b.a.e.g.k_2;
import m.b.a.e.g.l_2;

/**
 * Holds the default scheduler instances, created eagerly when this class is loaded.
 */
public final class a {

  public static final n_2 a_4;
  public static final n_2 b_4;

  /**
   * Reads the scheduler of each holder and fails if any of them is null.
   */
  static {
    n_2 firstScheduler;
    try {
      firstScheduler = d_2.a;
      // requireNonNull throws NullPointerException with this message, and that exception goes
      // through the same catch.
      Objects.requireNonNull(firstScheduler, "Scheduler Supplier result can't be null");
    } catch (Throwable ex) {
      throw m.b.a.e.h.d_2.c(ex);
    }
    a_4 = firstScheduler;
    n_2 secondScheduler;
    try {
      secondScheduler = a_2.a;
      Objects.requireNonNull(secondScheduler, "Scheduler Supplier result can't be null");
    } catch (Throwable ex) {
      throw m.b.a.e.h.d_2.c(ex);
    }
    b_4 = secondScheduler;
    try {
      Objects.requireNonNull(b.a, "Scheduler Supplier result can't be null");
    } catch (Throwable ex) {
      throw m.b.a.e.h.d_2.c(ex);
    }
    // Reading l_2.a forces l_2's class initialization at this point, between the b and c checks.
    l_2 sharedInstance = l_2.a;
    l_2 sharedInstanceAgain = l_2.a;
    try {
      Objects.requireNonNull(c.a, "Scheduler Supplier result can't be null");
    } catch (Throwable ex) {
      throw m.b.a.e.h.d_2.c(ex);
    }
  }

  /**
   * Each holder builds its instance when first touched, so creation follows the initializer's
   * reads: d_2, a_2, b, then c.
   */
  public static final class c {
    public static final n_2 a = new e();
  }

  public static final class b {
    public static final n_2 a = new m.b.a.e.g.d_2();
  }

  public static final class a_2 {
    public static final n_2 a = new m.b.a.e.g.a();
  }

  public static final class d_2 {
    public static final n_2 a = new k_2();
  }
}
