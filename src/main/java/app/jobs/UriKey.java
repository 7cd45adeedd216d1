/*
 * Immutable pair of a non-null URI and an int flag set, usable as a map or set key. Two keys match
 * only when both the flags and the URI are equal, and the hash mixes the two with XOR.
 */
package app.jobs;

import android.net.Uri;

public final class UriKey
{
    private final int flags;
    private final Uri uri;

    public UriKey( Uri uri, int flags )
    {
        if( uri == null )
            throw new IllegalArgumentException( "URI must not be null." );

        this.uri = uri;
        this.flags = flags;
    }

    @Override
    public boolean equals( Object o )
    {
        if( this == o )
            return true;

        if( !(o instanceof UriKey) )
            return false;

        UriKey other = (UriKey) o;
        return ( flags == other.flags ) && uri.equals( other.uri );
    }

    public int getFlags()
    {
        return flags;
    }

    public Uri getUri()
    {
        return uri;
    }

    @Override
    public int hashCode()
    {
        return uri.hashCode() ^ flags;
    }
}
