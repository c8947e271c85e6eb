/*
 * Shows the device's JPEG and PNG images in a four-column grid. onCreate builds an Observable that
 * queries MediaStore on an IO thread, records each image in mediaBeen and groups the images by
 * containing folder. It then emits that map once to the main thread, where every group is
 * flattened into allPhotos and handed to the adapter.
 */
package com.galvalin.policy.lib.pic.imgpicker

import android.os.Bundle
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.logger.Logger
import com.galvalin.policy.R
import com.galvalin.policy.lib.pic.adapter.AlbumAdapter
import com.galvalin.policy.lib.pic.bean.MediaBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.File

class ImagePickerActivity : AppCompatActivity() {

    /**
     * Every queried image in query order, filled on the IO thread inside the Observable.
     */
    val mediaBeen = arrayListOf<MediaBean>()
    /**
     * Images flattened from the folder map on the main thread; this list becomes the adapter's
     * data.
     */
    val allPhotos = arrayListOf<MediaBean>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_picker)

        findViewById<RecyclerView>(R.id.album).layoutManager = GridLayoutManager(this, 4)
        // Starts empty and is filled only when the query result arrives.
        val adapter = com.galvalin.policy.lib.pic.adapter.AlbumAdapter(R.layout.lay_item_select_picture_base, arrayListOf())
        findViewById<RecyclerView>(R.id.album).adapter = adapter


        val mediaCase:Observable<HashMap<String, ArrayList<MediaBean>>> = Observable.create<HashMap<String, ArrayList<MediaBean>>> { emitter ->

            try {
                var resultPhotoList = HashMap<String, ArrayList<MediaBean>>()
                val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI //准备查询的数据库
                /** 需要查询的字段 */
                val projection = arrayOf(
                        MediaStore.Images.Media._ID,
                        MediaStore.Images.Media.DATA,
                        MediaStore.Images.Media.SIZE,
                        MediaStore.Images.Media.DISPLAY_NAME
                )
                // Only image/jpeg or image/png rows are returned, newest modification first.
                val cursor = contentResolver.query(uri, projection,
                        MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?",
                        arrayOf("image/jpeg", "image/png"), MediaStore.Images.Media.DATE_MODIFIED + " desc")
                if (cursor != null) {
                    try {
                    while (cursor.moveToNext()) {
                        val path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))
                        // A missing display name becomes an empty string.
                        val name = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)) ?: ""
                        mediaBeen.add(MediaBean(path, name))
                        // The grouping key is the containing folder, so /sdcard/DCIM/a.jpg gives
                        // /sdcard/DCIM.
                        val key = File(path).parentFile.absolutePath
                        if (resultPhotoList.containsKey(key)) {
                            resultPhotoList[key]?.add(MediaBean(path, name))
                        } else {
                            val list = arrayListOf<MediaBean>()
                            list.add(MediaBean(path, name))
                            resultPhotoList[key] = list
                        }
                    }
                    } finally {
                        cursor.close()
                    }
                }
                // Emits once; onComplete is never signalled.
                emitter.onNext(resultPhotoList)

            } catch (e: Exception) {
                // Any failure is only logged, so nothing is emitted and the grid stays empty.
                Logger.d(e.message.toString())

            }

        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        mediaCase.subscribeBy(onError = {}, onComplete = {}) { map ->
            for ((_,v) in map) {
                for(item in v) {
                    Logger.d(item.toString())
                    allPhotos.add(item)
                }
            }
            adapter.setNewData(allPhotos)

        }
    }

}
