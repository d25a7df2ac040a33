/*
 * onCreate fills frames once with {type, size, theme} triples and hands them to a three-column
 * grid whose cells draw each frame through PuzzleUtils. The tap handler and onActivityResult share
 * two fields. selectedFrame names the frame being filled, and photoPaths holds the photos picked
 * for it. onActivityResult compares that count with the frame's size to decide whether to pick
 * again or start the editor.
 */
package com.brinelin.poster.ui.PhotoCollage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinelin.poster.databinding.CollageFrameListActivityBinding;
import com.brinelin.poster.databinding.RowPuzzleBinding;
import com.brinelin.poster.utils.ExtensionFunctionsKt;

import java.util.ArrayList;

/**
 * Collage frames to choose from. A tap on a frame asks for one photo per piece through the image
 * picker, then opens PhotoCollegeEditActivity on the frame and the photos.
 */
public class CollegeFrameListActivity extends AppCompatActivity {

    /**
     * Each frame as {type, piece size, theme}.
     */
    private final ArrayList<int[]> frames = new ArrayList<>();
    /**
     * Paths gathered so far for the frame in selectedFrame. A tap on any frame empties it.
     */
    private final ArrayList<String> photoPaths = new ArrayList<>();
    private int[] selectedFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CollageFrameListActivityBinding binding = CollageFrameListActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Type 0 gives sizes 1 to 9 with as many themes as the size, 45 frames. Type 1 skips sizes
        // 1 and 2 and adds 3 + 4 + ... + 9 = 42 frames, so the grid holds 87.
        for (int type = 0; type <= 1; type++) {
            for (int size = 1; size <= PuzzleUtils.MAX_PIECE_SIZE; size++) {
                // rows and columns are the same frames up to two pieces
                if (type == 1 && size <= 2) {
                    continue;
                }
                // For size 3 this adds themes 0, 1 and 2: one line of three, then a split of 1 and
                // 2, then a split of 2 and 1.
                for (int theme = 0; theme < size; theme++) {
                    frames.add(new int[]{type, size, theme});
                }
            }
        }

        binding.btnCancel.setOnClickListener(v -> finish());
        binding.puzzleList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.puzzleList.setAdapter(new FrameAdapter());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, a reply with no Uri, or a reply that arrives before any frame was
        // tapped is dropped without opening the picker again, so the user has to tap a frame to go
        // on.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || selectedFrame == null) {
            return;
        }
        photoPaths.add(data.getData().getPath());
        // selectedFrame[1] is the piece count. For {0, 3, 1} the picker opens three times, and the
        // third path starts the editor.
        if (photoPaths.size() < selectedFrame[1]) {
            ExtensionFunctionsKt.chooseImageOption(this);
        } else {
            Intent intent = new Intent(this, PhotoCollegeEditActivity.class);
            intent.putExtra("type", selectedFrame[0]);
            intent.putExtra("piece_size", selectedFrame[1]);
            intent.putExtra("theme_id", selectedFrame[2]);
            // A copy goes into the extra, so the list handed over is separate from photoPaths.
            intent.putStringArrayListExtra("photo_path", new ArrayList<>(photoPaths));
            startActivity(intent);
        }
    }

    class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowPuzzleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            int[] frame = frames.get(position);
            holder.binding.puzzle.setPuzzleLayout(PuzzleUtils.getPuzzleLayout(frame[0], frame[1], frame[2]));
            holder.itemView.setOnClickListener(v -> {
                // Clearing here restarts the count at zero, so an earlier pick that was never
                // finished does not fill the new frame.
                selectedFrame = frame;
                photoPaths.clear();
                ExtensionFunctionsKt.chooseImageOption(CollegeFrameListActivity.this);
            });
        }

        @Override
        public int getItemCount() {
            return frames.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            RowPuzzleBinding binding;

            Holder(@NonNull RowPuzzleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.puzzle.setTouchEnable(false);
                binding.puzzle.setLineColor(Color.BLACK);
            }
        }
    }
}
