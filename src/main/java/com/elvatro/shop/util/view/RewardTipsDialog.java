/*
 * Shows the first RewardTips entry from the list: its title, content and two button labels. Each
 * button, when its URL is non-empty, wraps that URL in a Banner and passes it with the user to
 * MyData.SetAct, then closes the dialog. The list is read in onCreate, not in the constructor.
 */
package com.elvatro.shop.util.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.androidquery.AQuery;
import com.elvatro.shop.R;
import com.elvatro.shop.model.Banner;
import com.elvatro.shop.model.RewardTips;
import com.elvatro.shop.model.User;
import com.elvatro.shop.util.MyData;

import java.util.List;

public class RewardTipsDialog extends Dialog {
	private Context context;
	private int resId;
	private List<RewardTips> reward_tips;
	private User user;

	public RewardTipsDialog(Context context, int theme, int resId,
			List<RewardTips> reward_tips, User user) {
		super(context, theme);
		this.context = context;
		this.resId = resId;
		this.reward_tips = reward_tips;
		this.user = user;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rewardtips_dialog);

		final AQuery aq = new AQuery(context);

		// Only index 0 is shown. A null list throws NullPointerException and an empty list throws
		// IndexOutOfBoundsException when the dialog is first shown.
		final RewardTips rewardTip = reward_tips.get(0);

		aq.id(findViewById(R.id.id_finish)).clicked(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {

				dismiss();
			}
		});

		aq.id(findViewById(R.id.id_title)).text(rewardTip.getTitle());

		aq.id(findViewById(R.id.id_content)).text(rewardTip.getContent());

		aq.id(findViewById(R.id.id_confrim)).text(rewardTip.getConfrim())
				.clicked(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// A null or empty confirm URL skips navigation, and the button only closes
						// the dialog.
						if (!TextUtils.isEmpty(rewardTip.getConfrim_url())) {
							MyData.SetAct(context,
									new Banner(rewardTip.getConfrim_url()),
									user);
						}
						// Runs after SetAct too, so the dialog closes whether or not navigation
						// happened.
						dismiss();

					}
				});

		aq.id(findViewById(R.id.id_cancel)).text(rewardTip.getCancel())
				.clicked(new View.OnClickListener() {
					@Override
					public void onClick(View arg0) {
						// Same rule as confirm: navigate through cancel_url only when it is
						// non-empty, then always dismiss.
						if (!TextUtils.isEmpty(rewardTip.getCancel_url())) {
							MyData.SetAct(context,
									new Banner(rewardTip.getCancel_url()), user);
						}
						dismiss();

					}
				});

	}
}
