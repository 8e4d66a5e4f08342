/*
 * Activity base that logs creation, destruction and state saves under one tag, each after the
 * superclass call; both save overloads are covered, since the persistable one runs only for
 * activities persisted across reboots.
 */
package app.ui2;

import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class LifecycleLogActivity extends AppCompatActivity
{

	@Override
	public void onCreate( @Nullable Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		// The bundle is null on a first start, so this shows whether state is being restored.
		Log.i( "ttzzhh", "BaseActivity onCreate " + savedInstanceState );
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		Log.i( "ttzzhh", "BaseActivity onDestroy " );
	}

	@Override
	public void onSaveInstanceState( @NonNull Bundle outState, @NonNull PersistableBundle outPersistentState )
	{
		super.onSaveInstanceState( outState, outPersistentState );
		Log.i( "ttzzhh", "BaseActivity onSaveInstanceState " + outPersistentState );
	}

	@Override
	public void onSaveInstanceState( @NonNull Bundle outState )
	{
		super.onSaveInstanceState( outState );
		Log.i( "ttzzhh", "BaseActivity onSaveInstanceState " );
	}

}
