/*
 * Turns the plain row list into a category list whose rows show each title; a tap starts
 * ServiceDetailActivity with that category under "sublist" and its index under "position".
 */
package app.common.data;

import android.content.Context;
import android.content.Intent;

import com.soldenex.drawerapp.ServiceDetailActivity;

import java.util.List;

/**
 * Shows each category by its title; a tap opens ServiceDetailActivity on that category.
 */
public class ServiceGridAdapter extends ServiceItemAdapter {

    /**
     * Kept typed because the superclass holds the same list only as List<?>.
     */
    private final List<ServiceCategory> items;

    public ServiceGridAdapter(Context context, List<ServiceCategory> items) {
        super(context, items);
        this.items = items;
    }

    @Override
    protected void open(int position) {
        Intent intent = new Intent(context, ServiceDetailActivity.class);
        intent.putExtra("sublist", items.get(position));
        intent.putExtra("position", position);
        context.startActivity(intent);
    }
}
