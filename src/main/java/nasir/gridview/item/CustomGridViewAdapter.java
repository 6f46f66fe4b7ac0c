/*
 * Binds Item objects to grid cells: the constructor keeps the cell layout id, and getView inflates
 * it only when no recycled view is offered, then fills its image and text.
 */
package nasir.gridview.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import nasir.exam.results.R;

/**
 * Shows each Item in the given cell layout, with its icon and title.
 */
public class CustomGridViewAdapter extends ArrayAdapter<Item>
{
	int layoutResourceId;

	public CustomGridViewAdapter(Context context, int layoutResourceId, ArrayList<Item> data)
	{
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// attachToRoot is false because the GridView adds the cell itself.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
		// A recycled view still shows its last item, so both views are set on every call.
		Item item = getItem(position);
		((ImageView) convertView.findViewById(R.id.item_image)).setImageResource(item.getImage());
		((TextView) convertView.findViewById(R.id.item_text)).setText(item.getTitle());
		return convertView;
	}
}
