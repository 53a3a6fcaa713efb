/*
 * Lets the user pick a photo from the camera or a gallery app, shows it in a fixed-aspect cropper,
 * and hands the cropped bitmap to the target fragment on save. The caller sets the source with
 * setImageSource before the view is created. onCreateView then launches the matching activity, and
 * onActivityResult routes the result to one of two cropImage overloads: a File for camera shots
 * and a Uri for gallery picks. Both decode the image downsampled toward the requested size, rotate
 * it upright, keep it as originalBitmap for reset, and show it. A cancelled pick or failed launch
 * dismisses the dialog with REVERT.
 */
package com.zenvebex.perfectcommon.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.edmodo.cropper.CropImageView;
import com.zenvebex.perfectcommon.R;
import com.zenvebex.perfectcommon.general.PerfectCommon;
import com.zenvebex.perfectcommon.jni.edit_help_location_t;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Fragment used to crop an image and optionally save it
 */
public class DialogCropImage extends BaseEditDialogFragment {
    /**
     * Name of the temporary file the camera writes into. Its directory is chosen in onCreateView,
     * and cropImage(File) deletes the file after decoding.
     */
    private static final String PHOTO_TMP = "image.jpg";
    /**
     * Argument keys holding the target size as longs. They are read in onCreateView and used only
     * to compute the decode sample size; the default is 512.
     */
    public static final String REQUESTED_WIDTH = "purei:requestedWidth";
    public static final String REQUESTED_HEIGHT = "purei:requestedHeight";

    public enum ImageSource { CAMERA, GALLERY }
    /**
     * Null means no activity is launched when the view is created, so the cropper stays empty.
     */
    private ImageSource source = null;

    private File mPhotoPath;
    private CropImageView cropImageView;

    /**
     * Upright decoded image that reset restores. It is replaced on each successful decode and is
     * null until the first one.
     */
    private Bitmap originalBitmap = null;
    private long requestedWidth = 512;
    private long requestedHeight = 512;

    public DialogCropImage() {
        super();
        halfScreen = false;
        mHelpLoc = edit_help_location_t.EDIT_CROP_IMAGE;
    }

    public interface OnSaveListener {
        void onSaveImage(Bitmap image);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // These must be read before any decode, because both cropImage overloads divide by them. A
        // missing key keeps the current default.
        if(getArguments() != null) {
            requestedWidth  = getArguments().getLong(REQUESTED_WIDTH,  requestedWidth);
            requestedHeight = getArguments().getLong(REQUESTED_HEIGHT, requestedHeight);
        }

        // For SDK23 use app files directory, SDK22 and below use work directory
        if(Build.VERSION.SDK_INT >= 23)
            mPhotoPath = new File(getActivity().getApplicationContext().getFilesDir(), PHOTO_TMP);
        else
            mPhotoPath = new File(PerfectCommon.getWorkDir(), PHOTO_TMP);

        View view = inflater.inflate(R.layout.dialog_crop_image, container);
        onCreateView(view);

        cropImageView = (CropImageView)view.findViewById(R.id.cropImageView);
        // Locks the crop frame's aspect ratio, so every crop has the same shape.
        cropImageView.setFixedAspectRatio(true);

        // The launch happens only after cropImageView is assigned, because the result path writes
        // into it.
        if(source != null) {
            try {
                switch (source) {
                    case CAMERA:
                        takePicture();
                        break;

                    case GALLERY:
                        loadFromGallery();
                        break;
                }
            } catch(ActivityNotFoundException e) {
                // err would stay 0 only if source were neither value, which the enum rules out.
                int err = 0;
                switch (source) {
                    case CAMERA:
                        err = R.string.error_camera_app;
                        break;

                    case GALLERY:
                        err = R.string.error_gallery_app;
                        break;
                }
                Toast.makeText(getActivity(), err, Toast.LENGTH_LONG).show();

                // Dismiss once the view has been set up
                view.post(new Runnable() {
                    public void run() {
                        dismiss(DismissMode.REVERT);
                    }
                });
            }
        }

        View resetBtn = view.findViewById(R.id.btnResetCropper);
        if(resetBtn != null) {
            resetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    reset();
                }
            });
        }
        View rotateBtn = view.findViewById(R.id.btnRotateCropper);
        if(rotateBtn != null) {
            rotateBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    rotateImage();
                }
            });
        }


        return view;
    }

    /**
     * The base dialog calls this on a save dismissal; the work is delegated to saveImage.
     */
    @Override
    protected void onSaveDismiss() {
        saveImage();
    }

    /**
     * Request codes are resource ids, so they match the values passed to startActivityForResult.
     * Camera results are read from mPhotoPath because EXTRA_OUTPUT was set, while gallery results
     * carry their Uri in data. Any non-OK result, such as the user backing out, reverts and closes
     * the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == Activity.RESULT_OK) {
            switch(requestCode) {
                case R.id.capture_image_request:
                    cropImage(mPhotoPath);
                    break;

                case R.id.gallery_image_request: {
                    cropImage(data.getData());
                    break;
                }
            }
        } else {
            dismiss(DismissMode.REVERT);
        }
    }

    /**
     * Rotates the displayed bitmap 90 degrees clockwise. originalBitmap is left untouched, so
     * reset() goes back to the loaded photo, upright as its orientation says.
     */
    private void rotateImage() {
        cropImageView.rotateImage(90);
    }

    /**
     * Restores the bitmap as last decoded, which is already upright, undoing any rotateImage
     * calls. It sets null if nothing has been decoded yet.
     */
    private void reset() {
        cropImageView.setImageBitmap(originalBitmap);
    }

    /**
     * Reads the EXIF orientation tag of the file at the given path and returns the clockwise
     * rotation that makes the image upright. EXIF value 3 gives 180, 6 gives 90 and 8 gives 270;
     * any other value, a missing tag or an unreadable file gives 0.
     */
    private int getOrientation(String uri) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(uri);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        int degree = 0;
        if(exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            switch(orientation) {
                case 3:
                    degree = 180;
                    break;

                case 6:
                    degree = 90;
                    break;

                case 8:
                    degree = 270;
                    break;
            }
        }

        return degree;
    }

    /**
     * Decodes a content Uri from a gallery pick. A MediaStore query supplies width, height and
     * orientation first. When the provider lacks those columns or the query fails, a bounds-only
     * decode supplies the size instead and the rotation stays 0.
     */
    private void cropImage(Uri uri) {
        ContentResolver res = getActivity().getContentResolver();

        int photoW = 0;
        int photoH = 0;
        int photoR = 0;

        Cursor cursor = res.query(uri, new String[]{
                MediaStore.Images.ImageColumns.ORIENTATION,
                MediaStore.Images.Media.WIDTH,
                MediaStore.Images.Media.HEIGHT}, null, null, null);

        if(cursor != null) {
            try {
                // Only the first row of the query is used.
                cursor.moveToFirst();
                int oindex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);
                int windex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.WIDTH);
                int hindex = cursor.getColumnIndex(MediaStore.Images.ImageColumns.HEIGHT);

                if(oindex >= 0)
                    photoR = cursor.getInt(oindex);
                if(windex >= 0)
                    photoW = cursor.getInt(windex);
                if(hindex >= 0)
                    photoH = cursor.getInt(hindex);
            } catch (IllegalArgumentException e) {
                photoH = 0;
                photoW = 0;
                photoR = 0;
            } finally {
                cursor.close();
            }
        }

        try {
            InputStream inputStream = res.openInputStream(uri);

            if(inputStream != null) {
                BitmapFactory.Options bmOptions = new BitmapFactory.Options();

                // A bounds-only decode consumes the stream. If the stream supports mark, it is
                // marked first and reset afterward; otherwise it is closed and the Uri reopened.
                if(photoW <= 0 || photoH <= 0) {
                    bmOptions.inJustDecodeBounds = true;
                    if(inputStream.markSupported())
                        inputStream.mark(Integer.MAX_VALUE);
                    BitmapFactory.decodeStream(inputStream, null, bmOptions);
                    photoW = bmOptions.outWidth;
                    photoH = bmOptions.outHeight;

                    // If even the bounds decode yields no size, BitmapFactory cannot read the
                    // stream as an image, so the method returns and the cropper is left unchanged.
                    if(photoW <= 0 || photoH <= 0) {
                        inputStream.close();
                        return;
                    }

                    if(inputStream.markSupported()) {
                        inputStream.reset();
                    } else {
                        inputStream.close();
                        inputStream = res.openInputStream(uri);
                        if(inputStream == null)
                            return;
                    }
                }

                // Example: a 4000x3000 photo with the 512x512 default gives 4000/512 = 7 and
                // 3000/512 = 5, so the sample size is 5. The decoder may round that down to a
                // power of two (here 4), giving 1000x750. An image smaller than the target gives
                // 0, which BitmapFactory treats as 1, so images are never upscaled.
                int scaleFactor = (int)Math.min(photoW / requestedWidth, photoH / requestedHeight);
                bmOptions.inJustDecodeBounds = false;
                bmOptions.inSampleSize = scaleFactor;
                originalBitmap = BitmapFactory.decodeStream(inputStream, null, bmOptions);

                Matrix matrix = new Matrix();
                // photoR is the MediaStore orientation in degrees. createBitmap with this matrix
                // returns a rotated, filtered copy, with width and height swapped for 90 or 270.
                matrix.postRotate(photoR);
                Bitmap processedBitmap = Bitmap.createBitmap(originalBitmap,0,0,originalBitmap.getWidth(),originalBitmap.getHeight(),matrix,true);

                inputStream.close();

                // The upright copy becomes originalBitmap, so reset shows it without the rotation
                // being applied again.
                originalBitmap = processedBitmap;
                cropImageView.setImageBitmap(processedBitmap);
            }
        } catch (IOException e) {
            // A read failure reverts and closes the dialog.
            dismiss(DismissMode.REVERT);
        }
    }

    /**
     * Decodes the camera's temporary file. A bounds pass gives the size, the same sample-size rule
     * as the Uri path downsamples it, and the EXIF orientation from getOrientation rotates it
     * upright before it is shown. If the file does not exist, nothing changes.
     */
    private void cropImage(File fImage) {
        if(fImage.exists()) {
            // Set image to photo taken
            BitmapFactory.Options bmOptions = new BitmapFactory.Options();
            bmOptions.inJustDecodeBounds = true;

            BitmapFactory.decodeFile(fImage.getPath(), bmOptions);

            int photoW = bmOptions.outWidth;
            int photoH = bmOptions.outHeight;

            int scaleFactor = (int)Math.min(photoW / requestedWidth, photoH / requestedHeight);
            bmOptions.inJustDecodeBounds = false;
            bmOptions.inSampleSize = scaleFactor;
            originalBitmap = BitmapFactory.decodeFile(fImage.getPath(), bmOptions);

            int photoRotation = getOrientation(fImage.getPath());

            Matrix matrix = new Matrix();
            matrix.postRotate(photoRotation);
            Bitmap processedBitmap = Bitmap.createBitmap(originalBitmap,0,0,originalBitmap.getWidth(),originalBitmap.getHeight(),matrix,true);
            originalBitmap = processedBitmap;
            cropImageView.setImageBitmap(processedBitmap);

            // delete local file
            fImage.delete();
        }
    }

	/**
	 * Must be called before the view is created, because onCreateView reads source only once to
	 * decide which activity to launch.
	 */
	public void setImageSource(ImageSource imageSource) {
		source = imageSource;
	}
    
    /**
     * On API 23 and up, the output file is shared through a FileProvider content Uri, and the
     * camera app is granted read permission on it. The authority must equal application_id plus
     * ".fileprovider". Older versions pass a plain file Uri. A missing camera app raises
     * ActivityNotFoundException, which onCreateView catches.
     */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri photoURI;

        // Check for SDK and use FileProvider where necessary
        if(Build.VERSION.SDK_INT >= 23) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Context context = getContext();
            photoURI = FileProvider.getUriForFile(context,
                    getString(R.string.application_id) + ".fileprovider",
                    mPhotoPath);
        } else {
            photoURI = Uri.fromFile(mPhotoPath);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
        startActivityForResult(intent, R.id.capture_image_request);
    }

    /**
     * Any app that can supply images may answer this request; the chosen Uri comes back in
     * onActivityResult.
     */
    private void loadFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, R.id.gallery_image_request);
    }

    /**
     * Only a target fragment implementing OnSaveListener receives the crop; with no such target,
     * saving does nothing.
     */
    private void saveImage() {
        if(getTargetFragment() instanceof OnSaveListener) {
            Bitmap b = null;
            // Incase crop throws an argument exception
            try {
                b = cropImageView.getCroppedImage();
            } catch(IllegalArgumentException e) {

            }

            // Nothing is sent when cropping threw or produced no bitmap.
            if (b != null) {
                OnSaveListener saveListener = (OnSaveListener) getTargetFragment();
                saveListener.onSaveImage(cropImageView.getCroppedImage());
            }
        }
    }
}
