package m.b.a.h;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import m.b.a.a.m_2;
import m.b.a.e.h.d_2;

/**
 * Subject that immediately forwards its events to the currently subscribed {@link m_2 observers}.
 * <p>
 *
 * @param <T> the value type consumed and emitted by the subject.
 */

public final class a<T>
        extends b<T> {
  /**
   * Represents an empty array of subscribers to avoid allocation.
   */

  public static final a_2[] e = new a_2[0];

  /**
   * Represents a terminated array of subscribers to avoid allocation.
   */

  public static final a_2[] d = new a_2[0];
  /**
   * Contains the current subscribers or one of the above special values.
   */
  public final AtomicReference<a_2<T>[]> b;
  /**
   * Stores the error until the {@link #d} state is reached.
   */

  public Throwable c;

  public a() {
    this.b = new AtomicReference<>(e);
  }

  @Override

  public void a(Throwable t) {
    d_2.b(t, "onError called with a null Throwable.");

    a_2<T>[] as = this.b.get();
    // d and e are both empty arrays and are told apart only by reference. After termination a
    // further error reaches no observer and goes to w2 instead.
    if (as == d) {
      k.f.b.f.q.d_2.w2(t);
      return;
    }
            // The error is stored before the terminal swap so a subscriber that finds the
            // terminated array can replay it.
            this.c = t;

            // getAndSet publishes the terminated state and returns the final snapshot in one step,
            // so no subscriber added concurrently is missed. Disposed entries send the error to
            // w2.
            for (a_2<T> puDe2 : this.b.getAndSet(d)) {
        if (puDe2.get()) {
          k.f.b.f.q.d_2.w2(t);
        } else {
          puDe2.b.a(t);
        }
      }
  }

  @Override
  public void b() {
    a_2<T>[] as = this.b.get();
    if (as == d) {
      return;
    }
            // After this swap, later completion calls return early and new subscribers are
            // completed directly.
            for (a_2<T> puDe2 : this.b.getAndSet(d)) {
        if (!puDe2.get()) {
          puDe2.b.b();
        }
      }
  }

  @Override
  public void c(m.b.a.b.b puDe2) {
    // Once terminated no events follow, so an incoming disposable is disposed at once.
    if (this.b.get() == d) {
      puDe2.dispose();
    }
  }

  @Override

  public void e(T t) {
    d_2.b(t, "onNext called with a null value.");
    a_2<T>[] as = this.b.get();
          // Iterates a snapshot, so observers added during the loop miss this value; entries
          // disposed meanwhile are skipped by their flag.
          for (a_2<T> puDe2 : as) {
        if (!puDe2.get()) {
          puDe2.b.e(t);
        }
      }
  }

  @Override
  public void n(m_2<? super T> actual) {
    a_2<T> puDe2 = new a_2<>(actual, this);
    // The observer gets its disposable before being added and may dispose during this call. That
    // case is removed again after the add.
    actual.c(puDe2);
    // Add the new subscriber atomically unless the subject has already terminated
    boolean added = false;
    for (; ; ) {
      a_2<T>[] current = this.b.get();
      if (current == d) {
        break;
      }
      int n = current.length;

      // Copy-on-write: a published array is never changed, so emitters iterate without locks. E.g.
      // with 2 subscribers a new array of 3 is built, the new one last.
      a_2<T>[] next = new a_2[n + 1];
            System.arraycopy(current, 0, next, 0, n);
      next[n] = puDe2;

      if (this.b.compareAndSet(current, next)) {
        added = true;
        break;
      }
    }
        if (added) {
      if (puDe2.get()) {
        p(puDe2);
      }
    } else {
      // Not added means terminated, so the stored error is replayed, or completion if there is
      // none.
      Throwable ex = this.c;
      if (ex != null) {
        actual.a(ex);
      } else {
        actual.b();
      }
    }
  }

  /**
   * Atomically removes the given observer if it is subscribed to the subject.
   *
   * @param ps the subscriber to remove
   */
  public void p(a_2<T> ps) {
    for (; ; ) {
      a_2<T>[] current = this.b.get();
      // The terminated marker must never be replaced, and the empty array has nothing to remove.
      if (current == d || current == e) {
        return;
      }

      int n = current.length;
      int j = -1;
            for (int i = 0; i < n; i++) {
        if (current[i] == ps) {
          j = i;
          break;
        }
      }

            if (j < 0) {
        return;
      }
      a_2<T>[] next;

      // Returning to the shared empty array keeps the empty state allocation-free.
      if (n == 1) {
        next = e;
      } else {
        next = new a_2[n - 1];

                // E.g. n = 4, j = 1: index 0 is copied, then indices 2..3 move to 1..2.
                System.arraycopy(current, 0, next, 0, j);
                System.arraycopy(current, j + 1, next, j, n - j - 1);
      }
      // A failed swap means another add or remove changed the array, so the removal is retried on
      // the new one.
      if (this.b.compareAndSet(current, next)) {
        return;
      }
    }
  }

  /**
   * Wraps the actual observer and removes itself from the current
   * subscribers array when disposed.
   *
   * @param <T> the value type
   */
  public static final class a_2<T>
          extends AtomicBoolean
          implements m.b.a.b.b {
    public final m_2<? super T> b;
    public final a<T> c;

    /**
     * @param b1 the actual observer to wrap
     * @param c the parent subject holding the current subscribers
     */
    public a_2(m_2<? super T> b1, a<T> c) {
      this.b = b1;
      this.c = c;
    }

    @Override
    public void dispose() {
      // The flag flips only once, so repeated dispose calls remove just once, and the subject
      // loops skip this entry from then on.
      if (compareAndSet(false, true)) {
        this.c.p(this);
      }
    }


  }
}
