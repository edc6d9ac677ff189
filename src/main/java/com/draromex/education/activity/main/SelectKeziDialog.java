/*
 * Shows a list dialog of the five camera frames, built from three parallel arrays, with the row
 * whose index equals the stored frame type marked as in use. Tapping a row dismisses the dialog
 * and passes the row position to the callback as the new frame type, which MainActivity stores and
 * turns into a frame.
 */
package com.draromex.education.activity.main;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.draromex.education.R;
import com.draromex.education.data.KeziData;
import com.draromex.education.data.PaperUtil;
import com.draromex.education.databinding.SelectKeziDialogBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the five frames, the one in use marked; a pick is handed to the callback and closes the
 * dialog.
 */
public class SelectKeziDialog extends AppCompatDialog {
    /**
     * TITLES, INFOS and IMAGES are indexed together. Their length sets the row count, and row i
     * stands for frame type i.
     */
    private static final String[] TITLES = {"经典相机", "复古相机", "胶片相机", "拍立得", "数码相机"};
    private static final String[] INFOS = {"经典的黑色机身", "复古的银色机身", "手电筒随时照明", "方形相纸般的取景", "保存和删除一键完成"};
    private static final int[] IMAGES = {R.mipmap.kezi1_preview, R.mipmap.kezi2_preview, R.mipmap.kezi3_preview,
            R.mipmap.kezi4_preview, R.mipmap.kezi5_preview};

    /**
     * Receives the picked row index, 0 to 4.
     */
    public interface Callback {
        void onSelect(int frameType);
    }

    public SelectKeziDialog(Context context, Callback callback) {
        super(context);
        SelectKeziDialogBinding binding = SelectKeziDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<KeziData> list = new ArrayList<>();
        for (int i = 0; i < TITLES.length; i++) {
            KeziData data = new KeziData();
            data.title = TITLES[i];
            data.info = INFOS[i];
            data.imageResId = IMAGES[i];
            // If the stored type lies outside 0 to 4, no row is marked.
            data.isUsing = i == PaperUtil.frameType();
            list.add(data);
        }
        BaseQuickAdapter<KeziData, BaseViewHolder> adapter = new BaseQuickAdapter<KeziData, BaseViewHolder>(R.layout.select_kezi_item, list) {
            @Override
            protected void convert(BaseViewHolder helper, KeziData item) {
                // The in-use label is hidden on every row except the marked one.
                helper.setImageResource(R.id.iv_kezi_image, item.imageResId)
                        .setText(R.id.tv_kezi_title, item.title)
                        .setText(R.id.tv_kezi_info, item.info)
                        .setGone(R.id.tv_kezi_using, !item.isUsing);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The dialog is dismissed before the callback, so it is gone before the frame swap
            // runs.
            dismiss();
            callback.onSelect(position);
        });
        binding.rvKezi.setLayoutManager(new LinearLayoutManager(context));
        binding.rvKezi.setAdapter(adapter);
    }
}
