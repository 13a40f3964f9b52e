package m.b.a.h;

import m.b.a.a.i_2;
import m.b.a.a.m_2;

/**
 * Base for subjects, which both emit events and consume them as an observer.
 */

public abstract class b<T>
        extends i_2<T>
        implements m_2<T> {
}
