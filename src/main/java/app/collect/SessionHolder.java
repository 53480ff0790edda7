/*
 * Keeps the SessionSource's session, cast to SessionRef, in a final field.
 */
package app.collect;

import sessions.SessionSource;

public final class SessionHolder
{
    public final SessionRef session;
    
    public SessionHolder(final SessionSource source) {
        this.session = (SessionRef) source.session;
    }
}
