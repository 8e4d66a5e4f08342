/*
 * Buffered output stream that can be pointed at a new sink once closed, so one buffer serves many
 * writes; close flushes and then closes the sink, and reuse requires that closed state.
 */
package app.cache;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import com.google.android.exoplayer2.util.Assertions;

public final class ReusableBufferedOutputStream extends BufferedOutputStream
{

	public boolean closed;

	public ReusableBufferedOutputStream( OutputStream out )
	{
		super( out );
	}

	public ReusableBufferedOutputStream( OutputStream out, int size )
	{
		super( out , size );
	}

	public void reuse( OutputStream out )
	{
		// Reuse is allowed only after close, because resetting count drops any unflushed bytes.
		Assertions.checkState( this.closed );
		this.out = out;
		this.count = 0;
		this.closed = false;
	}

	@Override
	public void close() throws IOException
	{
		this.closed = true;
		Throwable e = null;
		try
		{
			this.flush();
		}
		catch ( Throwable t )
		{
			e = t;
		}
		try
		{
			this.out.close();
		}
		catch ( Throwable t )
		{
			// The first failure wins: a flush error is thrown even if closing the sink also fails.
			if ( e == null )
			{
				e = t;
			}
		}
		if ( e != null )
		{
			throw sneakyThrow( e );
		}
	}

	// Rethrows the throwable unchanged, without wrapping checked exceptions
	@SuppressWarnings( "unchecked" )
	private static <T extends Throwable> RuntimeException sneakyThrow( Throwable thrown ) throws T
	{
		throw ( T ) thrown;
	}

}
