/*
 * Turns a PickerRequest into a system pick intent over external images, and turns the picker's
 * reply into a PickerResult carrying at most one MediaItem. The request's type is kept in the
 * contract between the two calls, so createIntent must run before parseResult on the same
 * instance.
 */
package com.zenreria.pickmedialib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;

/**
 * Opens the system's image picker and gives back the picked image with the request's type.
 */
public class PickerMediaContract extends ActivityResultContract<PickerRequest, PickerResult> {
    private int type;

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, PickerRequest input) {
        type = input.getType();
        return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }

    @Override
    public PickerResult parseResult(int resultCode, @Nullable Intent intent) {
        Uri uri = intent == null ? null : intent.getData();
        // A cancelled pick or a reply without data gives a failed result with an empty list, but
        // the request's type is still echoed.
        if (resultCode != Activity.RESULT_OK || uri == null) {
            return new PickerResult(false, type, Collections.emptyList());
        }
        String path = ContentResolver.SCHEME_FILE.equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        return new PickerResult(true, type, Collections.singletonList(new MediaItem(path)));
    }
}
