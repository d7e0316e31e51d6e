/*
 * Holds the views of a top bar injected by view id, and switches its right side between a text
 * button, an image button and a progress spinner.
 */
package com.qualeto.android.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qualeto.android.SITE.app_a99KJ5kt.R;

import org.apache.commons.lang.StringUtils;

import roboguice.inject.InjectView;

public class TopBar {

  @InjectView(R.id.top_bar_title)
  private TextView titleView;
  @InjectView(R.id.top_bar_image)
  private ImageView image;
  @InjectView(R.id.top_bar_progress)
  private ProgressBar progress;
  @InjectView(R.id.right_text_btn)
  private Button rightTextButton;
  @InjectView(R.id.right_image_btn)
  private LinearLayout rightImageBtn;

  public void setRightBtn(String btnValue, View.OnClickListener l) {
    // An empty or null label hides the button but keeps its space, since INVISIBLE is used rather
    // than GONE.
    rightTextButton.setVisibility(StringUtils.isEmpty(btnValue) ? View.INVISIBLE : View.VISIBLE);
    rightTextButton.setText(btnValue);
    rightTextButton.setOnClickListener(l);
  }

  /**
   * Shows the image button and hides any running progress, so the image and the spinner are never
   * visible together here.
   */
  public void setRightBtn(int imageId, View.OnClickListener l) {
    rightImageBtn.setVisibility(View.VISIBLE);
    progress.setVisibility(View.GONE);
    image.setImageResource(imageId);
    image.setVisibility(View.VISIBLE);
    image.setOnClickListener(l);
  }

  /**
   * Swaps the image out for the spinner; hideProgressing swaps them back.
   */
  public void showProgressing() {
    progress.setVisibility(View.VISIBLE);
    image.setVisibility(View.GONE);
  }

  public void hideProgressing() {
    progress.setVisibility(View.GONE);
    image.setVisibility(View.VISIBLE);
  }

  public void setTitle(String title) {
    titleView.setText(title);
  }

  /**
   * Enabled state and text colour are set together, since disabling alone would not change the
   * label's colour.
   */
  public void setRitghtTextButtonEnabled(boolean enabled, int textColor) {
    rightTextButton.setEnabled(enabled);
    rightTextButton.setTextColor(textColor);
  }
}
