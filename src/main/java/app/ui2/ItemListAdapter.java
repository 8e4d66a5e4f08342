/*
 * RecyclerView adapter base backed by a plain list; additions refresh everything and report the
 * list to the change listener, while clearing and removal send only range notifications and skip
 * the listener.
 */
package app.ui2;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.callback4.ItemClickCallback;
import app.callback4.ListCallback;

/**
 * @param <T>          数据项类型
 * @param <HolderType> 该列表的 ViewHolder 类型
 */
public abstract class ItemListAdapter<T, HolderType extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<HolderType>
{
	public final List<T> items = new ArrayList<>();
	//是否有数据变化
	public volatile boolean hasChanges = true;
	public ItemClickCallback dataHelper;
	//列表变化
	public ListCallback changeListener;
	public Context context;

	public ItemListAdapter(Context ctx)
	{
		context = ctx;
	}

	@Override
	public int getItemCount()
	{
		return items.size();
	}

	public void notifyDataChanged()
	{
		notifyDataSetChanged();
		// Read once into a local so a concurrent reassignment cannot slip between the null check
		// and the call.
		ListCallback changeListener0 = changeListener;
		if (changeListener0 != null)
		{
			changeListener0.onItems(items);
		}
	}

	//获取第n数据项
	public T getItem(int pos)
	{
		return items.get(pos);
	}

	//添加数据项
	public void addItems(List<T> item)
	{
		// Null or empty input adds nothing and leaves hasChanges alone, yet still triggers a full
		// refresh.
		if (item != null && !item.isEmpty())
		{
			items.addAll(item);
			hasChanges = true;
		}
		notifyDataChanged();
	}

	//添加数据项
	public void addItem(T item)
	{
		if (item != null)
		{
			items.add(item);
			notifyDataChanged();
		}
	}


	//清空数据项
	public void clearItems()
	{
		// The size is taken before clearing so the range covers the old items, e.g. 5 items notify
		// positions 0 to 4.
		int s = getItemCount();
		items.clear();
		notifyItemRangeRemoved(0, s);
	}

	//移除数据项
	public void removeItem(int index)
	{
		if (index < 0 || index >= getItemCount())
		{
			return;
		}
		items.remove(index);
		notifyItemRemoved(index);
	}
}
