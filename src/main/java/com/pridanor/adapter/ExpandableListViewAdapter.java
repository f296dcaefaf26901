/*
 * Feeds an ExpandableListView whose group strings each pack a name, a logo address and a
 * limit-page address separated by commas, and whose children are Mode lists looked up in a map
 * keyed by that same full group string. The count methods size the list, and the two view methods
 * split or look up the entry and bind a recycled row through its Holder or ViewHolder tag. Images
 * load through the shared ImageLoader with one options object built in the constructor.
 * setOnDataChanged swaps both collections together, and the list and map must stay in step because
 * every child lookup keys on a group string.
 */
package com.pridanor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.payment.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pridanor.bean.Mode;
import com.pridanor.ui.limitBankActivity;

import java.util.HashMap;
import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {
	private Context mcontext;
	private List<String> group;//组
	/**
	 * Keys are the whole group strings, such as "Bank,logo,limit", not just the name part.
	 */
	private HashMap<String, List<Mode>> child;//分组项
	private ExpandableListView listView;
	private LayoutInflater inflater;
	private ImageLoader mImageLoader;
	// 图片显示参数
	private DisplayImageOptions mDisplayImageOptions;
	private int last;

	/**
	 * The display options show the launcher icon while loading, for an empty address and on
	 * failure, cache in memory and on disc, and clear the view before each load so a recycled row
	 * never flashes its old picture.
	 */
	public ExpandableListViewAdapter(Context context, List<String> group,
			HashMap<String, List<Mode>> child, ExpandableListView listView,
			ImageLoader mImageLoader) {
		this.mcontext = context;
		this.group = group;
		this.child = child;
		this.listView = listView;
		inflater = LayoutInflater.from(context);
		this.mImageLoader = mImageLoader;

		// 设置ImageLoader类的参数
		mDisplayImageOptions = new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.ic_launcher)
				.showImageForEmptyUri(R.drawable.ic_launcher)
				.showImageOnFail(R.drawable.ic_launcher).cacheInMemory(true)
				.cacheOnDisc(true).resetViewBeforeLoading().build();
	}

	// 修改数据适配器的参数
	public void setOnDataChanged(List<String> group,
			HashMap<String, List<Mode>> child) {
		this.group = group;
		this.child = child;
		// Without this call the list would keep the old counts and rows and could index past the
		// end of the new collections.
		notifyDataSetChanged();
	}

	/**
	 * 返回父列表包含数量数目
	 */
	@Override
	public int getGroupCount() {
		return group.size();
	}

	/**
	 * 子列表的数目
	 */

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group with no map entry reports zero children, so it can still expand.
		List<Mode> tempList = child.get(group.get(groupPosition));
		return tempList != null ? tempList.size() : 0;
	}

	@Override
	public Object getGroup(int groupPosition) {
		return group.get(groupPosition);
	}

	/**
	 * Unlike getChildrenCount this has no null check, so the group must have a map entry and
	 * childPosition must be within its list.
	 */
	@Override
	public Object getChild(int groupPosition, int childPosition) {
		/* 获得某个子项 */
		return child.get(group.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		/* 获得某个群组的ID */
		return groupPosition;
	}

	/**
	 * Child ids are only positions within a group, so the same id repeats across groups.
	 */
	@Override
	public long getChildId(int groupPosition, int childPosition) {
		/* 获得某个子项的ID */
		return childPosition;
	}

	/**
	 * False tells the list that these position-based ids say nothing about item identity once the
	 * data changes.
	 */
	@Override
	public boolean hasStableIds() {
		/* 子项与父项是否有稳定的 ID 映射关系 */
		return false;
	}

	/**
	 * 父项视图的实现
	 */

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		Holder holder = null;
		// 组数据格式: 名称,图标地址,限额地址
		String[] namr = (group.get(groupPosition)).split(",");
		final String text_name = namr[0];
		String url_logo = namr[1];
		final String url_bank = namr[2];
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.group_item, null);
			holder = new Holder();
			holder.group_text = (TextView) convertView
					.findViewById(R.id.group_text);
			holder.mode_bank = (TextView) convertView
					.findViewById(R.id.mode_bank);
			holder.group_img = (ImageView) convertView
					.findViewById(R.id.group_img);
			convertView.setTag(holder);
		} else {
			holder = (Holder) convertView.getTag();
		}

		// The indicator is found again on every bind instead of being kept in Holder, and it is
		// set in both branches so a recycled row never keeps another group's state.
		ImageView group_checkBox = (ImageView) convertView
				.findViewById(R.id.group_checkBox);
		if (isExpanded) {
			group_checkBox.setBackgroundResource(R.drawable.payment_selected_icon);
		} else {
			group_checkBox.setBackgroundResource(R.drawable.payment_not_selected__icon);
		}

		holder.group_text.setText(text_name);
		mImageLoader.displayImage(url_logo, holder.group_img,
				mDisplayImageOptions);
		// A new listener is set on every bind so a recycled row opens the limit page of the group
		// it now shows, carried as the "limit_bank" extra.
		holder.mode_bank.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(mcontext, limitBankActivity.class);
				intent.putExtra("limit_bank", url_bank);
				mcontext.startActivity(intent);

			}
		});

		return convertView;
	}

	/**
	 * 子选项的样式的实现
	 */
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		// Same lookup as getChild, so it fails if the group has no map entry.
		final Mode mode = child.get(group.get(groupPosition)).get(childPosition);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.child_item, null);
			viewHolder = new ViewHolder();
			viewHolder.picture = (ImageView) convertView
					.findViewById(R.id.iv_tx);
			viewHolder.child_right = (ImageView) convertView
					.findViewById(R.id.child_right);
			viewHolder.name = (TextView) convertView
					.findViewById(R.id.child_name);
			viewHolder.type = (TextView) convertView.findViewById(R.id.type);
			/* 给子项设置标签 */
			convertView.setTag(viewHolder);
		} else {
			/* 从标签中取得子项 */
			viewHolder = (ViewHolder) convertView.getTag();
		}

		/*
		 * 状态为 "2" 的子项文字变灰, 右侧图标半透明 (图标只改本行的副本); 其余子项恢复布局里的颜色
		 */
		if (mode.getStatus().equals("2")) {
			// ARGB value: alpha 0xe0 (224 of 255) over a light grey.
			viewHolder.name.setTextColor(0xe0a1a1a1);
			viewHolder.type.setTextColor(0xe0a1a1a1);
			// Alpha 100 of 255 leaves the icon about 39% opaque.
			viewHolder.child_right.getBackground().mutate().setAlpha(100);
		} else {
			viewHolder.name.setTextColor(0xff888888);
			viewHolder.type.setTextColor(0xff333333);
			// Resetting to 255 keeps a row that was greyed earlier from staying dim once it is
			// reused for an active item.
			viewHolder.child_right.getBackground().setAlpha(255);
		}

		viewHolder.name.setText(mode.getDescrip());
		viewHolder.type.setText(mode.getTitle());

		mImageLoader.displayImage(mode.getImg(), viewHolder.picture,
				mDisplayImageOptions);

		return convertView;
	}

	/**
	 * Adds nothing to the base behaviour; it only passes the call on.
	 */
	@Override
	public void onGroupExpanded(int groupPosition) {
		super.onGroupExpanded(groupPosition);
	}

	// 如果要想子项的事件起作用 此处必须是true
	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	// 子项视图缓存
	private class ViewHolder {

		ImageView picture;
		/**
		 * The right-hand icon whose background alpha marks status "2" rows.
		 */
		ImageView child_right;
		TextView name;
		TextView type;

	}

	// 父项视图缓存
	private class Holder {

		TextView group_text;// 银行名称
		ImageView group_img;// 银行图标
		TextView mode_bank;// 额度按钮

	}

}
