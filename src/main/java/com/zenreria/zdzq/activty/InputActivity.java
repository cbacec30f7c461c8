/*
 * A form for adding a comic: the user picks a book file and a cover image through
 * PickerMediaContract, types a title and saves. Picks arrive in onPickResult, which keeps the
 * first item's path and shows it; onActivityResult takes a path returned under request code 100
 * the same way. saveBook checks the title and book path, stores a BookModel, posts
 * AddBookSuccessEvent on the default EventBus and closes the screen.
 */
package com.zenreria.zdzq.activty;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.byjdxgvy.qqkyh.zggiyw.R;
import com.zenreria.pickmedialib.PickerMediaContract;
import com.zenreria.pickmedialib.PickerRequest;
import com.zenreria.pickmedialib.PickerResult;
import com.zenreria.zdzq.ad.AdActivity;
import com.zenreria.zdzq.entity.AddBookSuccessEvent;
import com.zenreria.zdzq.entity.BookModel;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.greenrobot.eventbus.EventBus;

public class InputActivity extends AdActivity {
	@BindView(R.id.topbar)
	QMUITopBarLayout topbar;
	@BindView(R.id.btn_book)
	Button btn_book;
	@BindView(R.id.bannerView)
	FrameLayout bannerView;
	@BindView(R.id.iv_fenmian)
	ImageView iv_fenmian;
	@BindView(R.id.tv_name)
	TextView tv_name;
	/**
	 * Null until a book is picked; saveBook refuses to save while it is empty.
	 */
	private String bookPath = null;
	private String bookTitle = null;
	/**
	 * Not checked by saveBook, so a book may be stored with a null cover.
	 */
	private String coverPath;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_input;
	}

	private ActivityResultLauncher<PickerRequest> pickerLauncher;

	@Override
	protected void initView() {
		topbar.setTitle("导入漫画");
		topbar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
		ViewGroup viewGroup = findViewById(R.id.bannerView2);
		showBanners(bannerView, viewGroup);
		// Both book and cover picks go through this one launcher; onPickResult tells them apart by
		// the type set on the request.
		pickerLauncher = registerForActivityResult(new PickerMediaContract(), this::onPickResult);
	}

	private void onBackClick(View view) {
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The label shows the text after the last '/', so "/sdcard/Download/a.pdf" shows "a.pdf",
		// and a path with no '/' is shown whole.
		if (requestCode == 100 && resultCode == RESULT_OK) {
			String filePath = data.getStringExtra("path");
			this.bookPath = filePath;
			String substring;
			if (filePath.contains("/")){
				substring = filePath.substring(filePath.lastIndexOf("/") + 1);
			}else {
				substring = filePath;
			}
			btn_book.setText(substring);
		}
	}

	@OnClick({R.id.btn_book, R.id.iv_fenmian, R.id.save})
	public void onClick(View view) {
		ActivityResultLauncher<PickerRequest> resultLauncher;
		PickerRequest request = null;
		switch (view.getId()) {
			case R.id.btn_book:
				resultLauncher = pickerLauncher;
				request = new PickerRequest();
				request.applyDefaults();
				// Type 2 marks a book pick and type 1 a cover pick; onPickResult reads the same
				// number back to decide which field to fill.
				request.setType(2);
				resultLauncher.launch(request);
				break;
			case R.id.iv_fenmian:
				resultLauncher = pickerLauncher;
				request = new PickerRequest();
				request.applyDefaults();
				request.setType(1);
				resultLauncher.launch(request);

				break;
			case R.id.save:
				saveBook();
				break;

		}
	}

	private void onPickResult(PickerResult result) {
		if (result.isSuccess()) {
			int pickerType = result.getType();
			if (pickerType == 1) {
				// Only the first picked item is used.
				coverPath = result.getItems().get(0).getPath();
				Glide.with(mContext).load(coverPath).into(iv_fenmian);
			} else if (pickerType == 2) {
				this.bookPath = result.getItems().get(0).getPath();
				String s = bookPath;
				String substring;
				if (s.contains("/")){
					substring = s.substring(s.lastIndexOf("/") + 1);
				}else {
					substring = s;
				}
				btn_book.setText(substring);
			}
		}
	}

	private void saveBook() {
		bookTitle = tv_name.getText().toString();
		// The title is checked before the book path, so when both are missing only the title
		// prompt appears.
		if (TextUtils.isEmpty(bookTitle)){
			Toast.makeText(mContext, "请输入书名", Toast.LENGTH_SHORT).show();
			return;
		}if (TextUtils.isEmpty(bookPath)){
			Toast.makeText(mContext, "请添加书籍", Toast.LENGTH_SHORT).show();
			return;
		}
		BookModel bookModel = new BookModel();
		bookModel.setTitle(bookTitle);
		bookModel.setImg(coverPath);
		bookModel.setPath(bookPath);
		bookModel.save();
		EventBus.getDefault().post(new AddBookSuccessEvent(true));
		Toast.makeText(mContext, "添加"+bookTitle+"成功", Toast.LENGTH_SHORT).show();
		finish();
	}
}
