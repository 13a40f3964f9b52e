package com.yarolegovich.discretescrollview.transform;

/** Scales items beside the current one down to minScale. */
public class ScaleTransformer {
    private float minScale = 0.8f;
    private float maxMinDiff = 0.2f;

    public float getMinScale() { return minScale; }

    public float getMaxScale() { return minScale + maxMinDiff; }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMinScale(float scale) {
            float max = transformer.getMaxScale();
            transformer.minScale = scale;
            transformer.maxMinDiff = max - scale;
            return this;
        }

        public Builder setMaxScale(float scale) {
            transformer.maxMinDiff = scale - transformer.minScale;
            return this;
        }

        public ScaleTransformer build() { return transformer; }
    }
}
