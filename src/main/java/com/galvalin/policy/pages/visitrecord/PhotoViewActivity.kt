/*
 * Shows the image URLs from the intent as a swipeable pager, starting at the given index, with an
 * "n/total" counter in the ym view that follows each page change. When the t extra is 1 a delete
 * button appears. Confirming a delete moves the current URL from imgs to deleteImgs, installs a
 * new adapter over the shorter list and fixes up the counter. Once anything has been deleted,
 * finish hands both lists back.
 */
package com.galvalin.policy.pages.visitrecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.galvalin.policy.R
import com.galvalin.policy.customview.PhotoViewPager
import com.galvalin.policy.dialog.PromptDialog3

class PhotoViewActivity : AppCompatActivity() {

    /**
     * Index of the page on screen, kept current by onPageSelected; the delete action removes the
     * image at this index.
     */
    var position = 0
    var t = 0
    private lateinit var pagerAdapter: PhotoPagerAdapter
    /**
     * Set by the first confirmed delete and never cleared, so finish returns a result only when
     * imgs has changed.
     */
    var isDelete = false

    var imgs = arrayListOf<String>()
    var deleteImgs = arrayListOf<String>()

    // Hands the remaining and the deleted images back once something was deleted
    override fun finish() {
        if (isDelete) {
            val intent = Intent()
            intent.putExtra("imgs", imgs)
            intent.putExtra("deleteimgs", deleteImgs)
            setResult(252, intent)
        }
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photo_view)
        var bar = ImmersionBar.with(this)
        bar.statusBarColor(2131099686)
        bar.statusBarDarkFont(true, 0.2f)
        bar.fitsSystemWindows(true)
        bar.init()
        // Missing extras become -1; any t other than 1, including -1, keeps the delete button
        // hidden.
        position = intent.getIntExtra("position", -1)
        t = intent.getIntExtra("t", -1)
        // The "imgs" extra is required: `!!` throws if it is absent.
        imgs = intent.getStringArrayListExtra("imgs")!!

        findViewById<TextView>(R.id.ym).visibility = if (imgs.size == 1) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.delete).visibility = if (t == 1) View.VISIBLE else View.GONE
        // Shown 1-based, so position 2 of 5 images reads "3/5".
        findViewById<TextView>(R.id.ym).text = "${position + 1}/${imgs.size}"



        pagerAdapter = PhotoPagerAdapter(supportFragmentManager)

        findViewById<PhotoViewPager>(R.id.view_pager).adapter = pagerAdapter

        findViewById<PhotoViewPager>(R.id.view_pager).currentItem = position

        findViewById<PhotoViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                this@PhotoViewActivity.position = position
                findViewById<TextView>(R.id.ym).text = "${position + 1}/${imgs.size}"
            }
        })

        findViewById<ImageView>(R.id.backbt).setOnClickListener { finish() }
        findViewById<TextView>(R.id.delete).setOnClickListener {
            val dialog = PromptDialog3.create("确定删除该图片？", "确认", "取消")
            dialog.setFirstAction {
                deleteImgs.add(imgs[position])
                imgs.removeAt(position)
                // A new adapter is set instead of updating the old one, so the pager rebuilds its
                // pages from the shortened imgs.
                pagerAdapter = PhotoPagerAdapter(supportFragmentManager)

                findViewById<PhotoViewPager>(R.id.view_pager).adapter = pagerAdapter
                isDelete = true

                // Example: deleting index 1 of 4 leaves 3, so the pager returns to index 1, now
                // the next image, and the counter reads "2/3". With one image left the counter is
                // forced to "1/1". With none left the screen finishes, and the result is sent
                // because isDelete is already true.
                if (imgs.size > 1) {
                    findViewById<PhotoViewPager>(R.id.view_pager).currentItem = position
                    findViewById<TextView>(R.id.ym).text = "${position + 1}/${imgs.size}"
                } else if (imgs.size == 1) {
                    findViewById<TextView>(R.id.ym).text = "${1}/${1}"
                    position = 0
                } else if (imgs.size == 0) {
                    finish()
                }
            }
            dialog.showDialog(supportFragmentManager, "delete")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * As an inner class it reads the activity's current imgs, so getCount and getItem follow
     * removals; each page is a PictureSlideFragment for one URL.
     */
    inner class PhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return PictureSlideFragment.newInstance(imgs[position])

        }

        override fun getCount(): Int {
            return imgs.size
        }
    }

}
