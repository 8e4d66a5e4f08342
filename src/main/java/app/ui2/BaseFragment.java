/*
 * Fragment base class whose overrides only delegate to the superclass, giving subclasses one
 * shared place for creation and view hooks.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment
{

	@Override
	public void onCreate( @Nullable Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
	}

	@Nullable
	@Override
	public View onCreateView( @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState )
	{
		// Returns the superclass result, which is null unless a layout was given to the Fragment
		// constructor.
		return super.onCreateView( inflater , container , savedInstanceState );
	}

}
